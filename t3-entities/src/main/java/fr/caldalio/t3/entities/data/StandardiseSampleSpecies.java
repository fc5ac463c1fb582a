/*
 * Declares the standardised sample species entity: a species plus a collection of frequency
 * entities, with the property-name constants that DAO finders and change events use. Its species
 * getter also meets SpeciesAware.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import java.util.Collection;

/**
 * The standardised measures of one species in a sample.
 */
public interface StandardiseSampleSpecies extends T3DataEntity, SpeciesAware {

    String PROPERTY_SPECIES = "species";

    String PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY = "standardiseSampleSpeciesFrequency";

    void setSpecies(Species species);

    @Override
    Species getSpecies();

    /**
     * Appends one frequency, whereas the collection setter replaces the whole collection.
     */
    void addStandardiseSampleSpeciesFrequency(StandardiseSampleSpeciesFrequency standardiseSampleSpeciesFrequency);

    void setStandardiseSampleSpeciesFrequency(Collection<StandardiseSampleSpeciesFrequency> standardiseSampleSpeciesFrequency);

    Collection<StandardiseSampleSpeciesFrequency> getStandardiseSampleSpeciesFrequency();

}
