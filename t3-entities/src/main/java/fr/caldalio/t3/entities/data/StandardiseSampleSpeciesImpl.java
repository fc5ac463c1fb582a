package fr.caldalio.t3.entities.data;

/**
 * Concrete StandardiseSampleSpecies entity; it adds nothing to StandardiseSampleSpeciesAbstract.
 */
public class StandardiseSampleSpeciesImpl extends StandardiseSampleSpeciesAbstract {

    private static final long serialVersionUID = 6504210894617719057L;

}
