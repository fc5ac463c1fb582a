package fr.caldalio.t3.entities.data;

/**
 * Concrete ExtrapolatedAllSetSpeciesFrequency entity; it adds nothing to ExtrapolatedAllSetSpeciesFrequencyAbstract.
 */
public class ExtrapolatedAllSetSpeciesFrequencyImpl extends ExtrapolatedAllSetSpeciesFrequencyAbstract {

    private static final long serialVersionUID = 3945351111358374057L;

}
