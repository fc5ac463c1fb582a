package fr.caldalio.t3.entities.reference;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A weight category used by the treatments, from min to max, for an ocean and a school type.
 */
public interface WeightCategoryTreatment extends TopiaEntity {

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_MIN = "min";

    String PROPERTY_MAX = "max";

    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    void setLibelle(String libelle);

    String getLibelle();

    void setMin(Integer min);

    Integer getMin();

    void setMax(Integer max);

    Integer getMax();

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();

}
