package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

/**
 * Number of fishes of one species and length class of a sample well, raised to the set.
 */
public interface SampleSetSpeciesFrequency extends T3DataEntity, SpeciesAware {

    String PROPERTY_LF_LENGTH_CLASS = "lfLengthClass";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_SPECIES = "species";

    void setLfLengthClass(int lfLengthClass);

    int getLfLengthClass();

    void setNumber(float number);

    float getNumber();

    void setSpecies(Species species);

    @Override
    Species getSpecies();

}
