package fr.caldalio.t3.entities.reference;

/**
 * Concrete Harbour entity; it adds nothing to HarbourAbstract.
 */
public class HarbourImpl extends HarbourAbstract {

    private static final long serialVersionUID = 7181971900251588409L;

}
