package fr.caldalio.t3.entities.reference;

/**
 * Concrete Country entity; it adds nothing to CountryAbstract.
 */
public class CountryImpl extends CountryAbstract {

    private static final long serialVersionUID = 6335494386281140929L;

}
