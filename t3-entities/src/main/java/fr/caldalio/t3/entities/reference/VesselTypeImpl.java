/*
 * Concrete vessel type entity whose state and behaviour all come from VesselTypeAbstract.
 */
package fr.caldalio.t3.entities.reference;

public class VesselTypeImpl extends VesselTypeAbstract {

    private static final long serialVersionUID = 7293078439982085474L;
}
