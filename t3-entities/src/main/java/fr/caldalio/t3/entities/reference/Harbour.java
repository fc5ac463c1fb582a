/*
 * Declares a harbour reference entity with an int code, a label, float latitude and longitude, a
 * free comment and a locode string. getCode is redeclared from T3ReferenceEntity, so this code is
 * also what that interface returns.
 */
package fr.caldalio.t3.entities.reference;

/**
 * A harbour where trips depart and land.
 */
public interface Harbour extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_LATITUDE = "latitude";

    String PROPERTY_LONGITUDE = "longitude";

    String PROPERTY_COMMENT = "comment";

    String PROPERTY_LOCODE = "locode";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

    void setLatitude(float latitude);

    float getLatitude();

    void setLongitude(float longitude);

    float getLongitude();

    void setComment(String comment);

    String getComment();

    void setLocode(String locode);

    String getLocode();

}
