package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.VesselSimpleType;

/**
 * A raising factor 2, given for a country, a harbour and a vessel simple type.
 */
public interface RaisingFactor2 extends T3DataEntity {

    String PROPERTY_COUNTRY = "country";

    String PROPERTY_HARBOUR = "harbour";

    String PROPERTY_VESSEL_SIMPLE_TYPE = "vesselSimpleType";

    void setCountry(Country country);

    Country getCountry();

    void setHarbour(Harbour harbour);

    Harbour getHarbour();

    void setVesselSimpleType(VesselSimpleType vesselSimpleType);

    VesselSimpleType getVesselSimpleType();

}
