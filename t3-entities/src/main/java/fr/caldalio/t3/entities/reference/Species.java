/*
 * Declares the species reference entity: codes, names, a measured ratio, length and threshold
 * settings, and two external identifiers, each with a getter and setter pair.
 */
package fr.caldalio.t3.entities.reference;

/**
 * Species entity.
 */
public interface Species extends T3ReferenceEntity {

    /**
     * These constants hold the property names; SpeciesDAOAbstract passes the same strings as
     * literals, so renaming one means changing both.
     */
    String PROPERTY_CODE = "code";

    String PROPERTY_CODE3_L = "code3L";

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_SCIENTIFIC_LIBELLE = "scientificLibelle";

    String PROPERTY_MEASURED_RATIO = "measuredRatio";

    String PROPERTY_LF_LENGTH_CLASS_STEP = "lfLengthClassStep";

    String PROPERTY_THRESHOLD_NUMBER_LEVEL3_FREE_SCHOOL_TYPE = "thresholdNumberLevel3FreeSchoolType";

    String PROPERTY_THRESHOLD_NUMBER_LEVEL3_OBJECT_SCHOOL_TYPE = "thresholdNumberLevel3ObjectSchoolType";

    String PROPERTY_FAO_ID = "faoId";

    String PROPERTY_WORMS_ID = "wormsId";

    void setCode(int code);

    @Override
    int getCode();

    void setCode3L(String code3L);

    String getCode3L();

    void setLibelle(String libelle);

    String getLibelle();

    void setScientificLibelle(String scientificLibelle);

    String getScientificLibelle();

    /**
     * The wrapper types from here on allow null, unlike the primitive int code, so callers must
     * handle a missing value.
     */
    void setMeasuredRatio(Float measuredRatio);

    Float getMeasuredRatio();

    void setLfLengthClassStep(Integer lfLengthClassStep);

    Integer getLfLengthClassStep();

    void setThresholdNumberLevel3FreeSchoolType(Integer thresholdNumberLevel3FreeSchoolType);

    Integer getThresholdNumberLevel3FreeSchoolType();

    void setThresholdNumberLevel3ObjectSchoolType(Integer thresholdNumberLevel3ObjectSchoolType);

    Integer getThresholdNumberLevel3ObjectSchoolType();

    void setFaoId(String faoId);

    String getFaoId();

    void setWormsId(Integer wormsId);

    Integer getWormsId();

}
