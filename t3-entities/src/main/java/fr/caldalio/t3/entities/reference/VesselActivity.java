package fr.caldalio.t3.entities.reference;

/**
 * What a vessel does during an activity.
 */
public interface VesselActivity extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    void setCode(int code);

    @Override
    int getCode();

}
