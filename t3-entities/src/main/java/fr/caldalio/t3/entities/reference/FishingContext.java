package fr.caldalio.t3.entities.reference;

/**
 * A fishing context, given for a school type.
 */
public interface FishingContext extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    void setCode(int code);

    @Override
    int getCode();

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();

}
