package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import java.util.Collection;

/**
 * The fishes of one species measured in a sample, with their frequencies by length class.
 */
public interface SampleSpecies extends T3DataEntity, SpeciesAware {

    String PROPERTY_LDLF_FLAG = "ldlfFlag";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_SAMPLE_SPECIES_FREQUENCY = "sampleSpeciesFrequency";

    void setLdlfFlag(int ldlfFlag);

    int getLdlfFlag();

    void setSpecies(Species species);

    @Override
    Species getSpecies();

    void addSampleSpeciesFrequency(SampleSpeciesFrequency sampleSpeciesFrequency);

    void setSampleSpeciesFrequency(Collection<SampleSpeciesFrequency> sampleSpeciesFrequency);

    Collection<SampleSpeciesFrequency> getSampleSpeciesFrequency();

    /**
     * Raises the number of each frequency by the factor rf0 into its extrapolated number.
     *
     * @param rf0 the raising factor
     */
    void applyRf0(Float rf0);

    /**
     * @return {@code true} when the lengths of this species are measured as LD1
     */
    boolean isLd1LengthClass();

    /**
     * @return the total number of fishes over the frequencies of this species
     */
    int getTotalSampleSpeciesFrequencyNumber();

}
