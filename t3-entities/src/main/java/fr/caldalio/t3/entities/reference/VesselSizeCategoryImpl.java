package fr.caldalio.t3.entities.reference;

/**
 * Concrete VesselSizeCategory entity; it adds nothing to VesselSizeCategoryAbstract.
 */
public class VesselSizeCategoryImpl extends VesselSizeCategoryAbstract {

    private static final long serialVersionUID = 4317757820207583401L;

}
