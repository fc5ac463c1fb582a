package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete ZoneET entity; it adds nothing to ZoneETAbstract.
 */
public class ZoneETImpl extends ZoneETAbstract {

    private static final long serialVersionUID = 4475573469350481348L;

}
