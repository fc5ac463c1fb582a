package fr.caldalio.t3.entities.data;

/**
 * Concrete StandardiseSampleSpeciesFrequency entity; it adds nothing to StandardiseSampleSpeciesFrequencyAbstract.
 */
public class StandardiseSampleSpeciesFrequencyImpl extends StandardiseSampleSpeciesFrequencyAbstract {

    private static final long serialVersionUID = 6172431589140685843L;

}
