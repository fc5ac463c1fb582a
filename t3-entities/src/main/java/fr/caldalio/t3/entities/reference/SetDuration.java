/*
 * Contract for a set-duration reference entry: three float values, a year, and links to a country,
 * an ocean and a school type. The PROPERTY constants give the persisted name of each field, and
 * each field has a getter and setter pair.
 */
package fr.caldalio.t3.entities.reference;

public interface SetDuration extends T3ReferenceEntity {

    /**
     * Property-name constants, the same strings the accessors' persisted fields use.
     */
    String PROPERTY_NULL_SET_VALUE = "nullSetValue";
    String PROPERTY_PARAMETER_A = "parameterA";
    String PROPERTY_PARAMETER_B = "parameterB";
    String PROPERTY_YEAR = "year";
    String PROPERTY_COUNTRY = "country";
    String PROPERTY_OCEAN = "ocean";
    String PROPERTY_SCHOOL_TYPE = "schoolType";

    void setNullSetValue(float nullSetValue);

    float getNullSetValue();

    void setParameterA(float parameterA);

    float getParameterA();

    void setParameterB(float parameterB);

    float getParameterB();

    void setYear(int year);

    int getYear();

    /**
     * Country, Ocean and SchoolType are references to other entities, not plain values.
     */
    void setCountry(Country country);

    Country getCountry();

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();

}
