package fr.caldalio.t3.entities;

import com.google.common.base.Function;

import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesFrequency;

/**
 * Functions that read a value on the entities, to be summed by {@link T3EntityHelper#getTotal}.
 */
public class T3Functions {

    protected T3Functions() {
        // no instance allowed
    }

    /**
     * Reads the number of a standardised sample species frequency.
     */
    public static final Function<StandardiseSampleSpeciesFrequency, Float> STANDARDISE_SAMPLE_SPECIES_FREQUENCY_NUMBER =
            new Function<StandardiseSampleSpeciesFrequency, Float>() {

                @Override
                public Float apply(StandardiseSampleSpeciesFrequency input) {
                    return input.getNumber();
                }
            };
}
