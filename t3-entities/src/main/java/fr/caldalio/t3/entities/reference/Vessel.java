/*
 * Declares a vessel reference with an int code, flag and fleet countries and a vessel type.
 */
package fr.caldalio.t3.entities.reference;

/**
 * A vessel, with its flag and fleet countries and its type.
 */
public interface Vessel extends T3ReferenceEntity {

    /**
     * These property names are the keys for the entity's read, write and visit events and for the
     * DAO finders.
     */
    String PROPERTY_CODE = "code";

    String PROPERTY_FLAG_COUNTRY = "flagCountry";

    String PROPERTY_FLEET_COUNTRY = "fleetCountry";

    String PROPERTY_VESSEL_TYPE = "vesselType";

    void setCode(int code);

    @Override
    int getCode();

    void setFlagCountry(Country flagCountry);

    Country getFlagCountry();

    void setFleetCountry(Country fleetCountry);

    Country getFleetCountry();

    void setVesselType(VesselType vesselType);

    VesselType getVesselType();

}
