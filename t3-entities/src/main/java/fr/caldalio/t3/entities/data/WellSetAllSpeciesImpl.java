package fr.caldalio.t3.entities.data;

/**
 * Concrete WellSetAllSpecies entity; it adds nothing to WellSetAllSpeciesAbstract.
 */
public class WellSetAllSpeciesImpl extends WellSetAllSpeciesAbstract {

    private static final long serialVersionUID = 3726803524325187859L;

}
