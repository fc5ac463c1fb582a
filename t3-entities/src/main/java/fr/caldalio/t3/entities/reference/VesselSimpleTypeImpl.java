package fr.caldalio.t3.entities.reference;

/**
 * Concrete VesselSimpleType entity; it adds nothing to VesselSimpleTypeAbstract.
 */
public class VesselSimpleTypeImpl extends VesselSimpleTypeAbstract {

    private static final long serialVersionUID = 4961133707096931031L;

}
