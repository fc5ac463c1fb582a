package fr.caldalio.t3.entities.data;

/**
 * Concrete SampleSpeciesFrequency entity; it adds nothing to SampleSpeciesFrequencyAbstract.
 */
public class SampleSpeciesFrequencyImpl extends SampleSpeciesFrequencyAbstract {

    private static final long serialVersionUID = 6897929836277613434L;

}
