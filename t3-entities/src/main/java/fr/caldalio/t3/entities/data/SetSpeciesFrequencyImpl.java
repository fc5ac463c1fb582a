package fr.caldalio.t3.entities.data;

/**
 * Concrete SetSpeciesFrequency entity; it adds nothing to SetSpeciesFrequencyAbstract.
 */
public class SetSpeciesFrequencyImpl extends SetSpeciesFrequencyAbstract {

    private static final long serialVersionUID = 4985918923296309552L;

}
