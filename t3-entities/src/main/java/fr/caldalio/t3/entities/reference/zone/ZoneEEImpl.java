package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete ZoneEE entity; it adds nothing to ZoneEEAbstract.
 */
public class ZoneEEImpl extends ZoneEEAbstract {

    private static final long serialVersionUID = 7551880211631722664L;

}
