package fr.caldalio.t3.entities.reference;

/**
 * Concrete VesselActivity entity; it adds nothing to VesselActivityAbstract.
 */
public class VesselActivityImpl extends VesselActivityAbstract {

    private static final long serialVersionUID = 6700092117582972924L;

}
