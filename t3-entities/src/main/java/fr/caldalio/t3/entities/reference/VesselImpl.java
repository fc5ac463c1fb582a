package fr.caldalio.t3.entities.reference;

/**
 * Concrete Vessel entity; it adds nothing to VesselAbstract.
 */
public class VesselImpl extends VesselAbstract {

    private static final long serialVersionUID = 5990980314085646639L;

}
