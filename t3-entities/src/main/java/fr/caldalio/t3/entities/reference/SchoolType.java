/*
 * Contract for a school-type reference entry: an integer code, two text labels and an optional
 * level-two threshold number, each with a constant naming its persisted property.
 */
package fr.caldalio.t3.entities.reference;

public interface SchoolType extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_LIBELLE4 = "libelle4";

    String PROPERTY_THRESHOLD_NUMBER_LEVEL2 = "thresholdNumberLevel2";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

    void setLibelle4(String libelle4);

    String getLibelle4();

    /**
     * Boxed Integer, so unlike code this value can be absent.
     */
    void setThresholdNumberLevel2(Integer thresholdNumberLevel2);

    Integer getThresholdNumberLevel2();


}
