package fr.caldalio.t3.entities.reference;

/**
 * A weight category of a well plan.
 */
public interface WeightCategoryWellPlan extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

}
