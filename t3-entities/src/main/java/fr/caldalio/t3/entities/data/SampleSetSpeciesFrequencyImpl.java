package fr.caldalio.t3.entities.data;

/**
 * Concrete SampleSetSpeciesFrequency entity; it adds nothing to SampleSetSpeciesFrequencyAbstract.
 */
public class SampleSetSpeciesFrequencyImpl extends SampleSetSpeciesFrequencyAbstract {

    private static final long serialVersionUID = 5565856380474498476L;

}
