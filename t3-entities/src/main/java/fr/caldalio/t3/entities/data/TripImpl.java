package fr.caldalio.t3.entities.data;

/**
 * Concrete Trip entity; it adds nothing to TripAbstract.
 */
public class TripImpl extends TripAbstract {

    private static final long serialVersionUID = 3400759557860619647L;

}
