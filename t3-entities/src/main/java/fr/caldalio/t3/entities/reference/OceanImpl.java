package fr.caldalio.t3.entities.reference;

/**
 * Concrete Ocean entity; it adds nothing to OceanAbstract.
 */
public class OceanImpl extends OceanAbstract {

    private static final long serialVersionUID = 7926570769079582209L;

}
