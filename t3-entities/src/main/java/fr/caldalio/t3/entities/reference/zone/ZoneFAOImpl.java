package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete ZoneFAO entity; it adds nothing to ZoneFAOAbstract.
 */
public class ZoneFAOImpl extends ZoneFAOAbstract {

    private static final long serialVersionUID = 7316998219059023769L;

}
