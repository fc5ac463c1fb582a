package fr.caldalio.t3.entities.data;

/**
 * Concrete Well entity; it adds nothing to WellAbstract.
 */
public class WellImpl extends WellAbstract {

    private static final long serialVersionUID = 7237446567370404816L;

}
