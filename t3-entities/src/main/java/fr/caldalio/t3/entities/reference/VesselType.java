/*
 * Contract of a vessel type reference entity: an int code, a label and a linked VesselSimpleType,
 * each with a property name constant matching its accessors.
 */
package fr.caldalio.t3.entities.reference;

/**
 * VesselType entity.
 */
public interface VesselType extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_VESSEL_SIMPLE_TYPE = "vesselSimpleType";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

    void setVesselSimpleType(VesselSimpleType vesselSimpleType);

    VesselSimpleType getVesselSimpleType();

}
