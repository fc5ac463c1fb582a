package fr.caldalio.t3.entities.reference;

/**
 * A size category of vessels.
 */
public interface VesselSizeCategory extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    void setCode(int code);

    @Override
    int getCode();

}
