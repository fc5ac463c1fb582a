/*
 * Declares the contract of a sample: its weights, well and sample numbering, a set of boolean
 * processing flags, three collections of children (sample wells, sample species, standardised
 * sample species) and four single references (quality, type, well, landing harbour). The PROPERTY_
 * constants name each property. SampleDAOAbstract passes them to its finders, and implementations
 * pass them with their read and write events. Two totals read over the standardised frequencies,
 * either for all species or for one. Through ComputedDataAware, a sample also takes part in the
 * handling of computed data.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.SampleQuality;
import fr.caldalio.t3.entities.reference.SampleType;
import fr.caldalio.t3.entities.reference.Species;

import java.util.Collection;

/**
 * Sample entity.
 */
public interface Sample extends T3DataEntity, ComputedDataAware {

    /**
     * Each PROPERTY_ value must match the property name it stands for, because DAO finders search
     * by this string; a renamed value breaks every finder built on it.
     */
    String PROPERTY_MINUS10_WEIGHT = "minus10Weight";

    String PROPERTY_PLUS10_WEIGHT = "plus10Weight";

    String PROPERTY_GLOBAL_WEIGHT = "globalWeight";

    String PROPERTY_SUPER_SAMPLE_FLAG = "superSampleFlag";

    String PROPERTY_WELL_NUMBER = "wellNumber";

    String PROPERTY_WELL_POSITION = "wellPosition";

    String PROPERTY_SAMPLE_NUMBER = "sampleNumber";

    /**
     * propMinus10Weight and propPlus10Weight are boxed Float, unlike the primitive float weights
     * above, so their getters may return null and callers must check before unboxing.
     */
    String PROPERTY_PROP_MINUS10_WEIGHT = "propMinus10Weight";

    String PROPERTY_PROP_PLUS10_WEIGHT = "propPlus10Weight";

    /**
     * The six boolean properties from here to PROPERTY_CONVERT_SET_SPECIES_FREQUENCY_TO_WEIGHT
     * each have a setter and an is-getter below, with primitive values that can never be null.
     */
    String PROPERTY_EXTRAPOLATE_SAMPLE_COUNTED_AND_MEASURED = "extrapolateSampleCountedAndMeasured";

    String PROPERTY_STANDARDIZE_SAMPLE_MEASURES = "standardizeSampleMeasures";

    String PROPERTY_COMPUTE_WEIGHT_OF_CATEGORIES_FOR_SET = "computeWeightOfCategoriesForSet";

    String PROPERTY_REDISTRIBUTE_SAMPLE_NUMBER_TO_SET = "redistributeSampleNumberToSet";

    String PROPERTY_EXTRAPOLATE_SAMPLE_WEIGHT_TO_SET = "extrapolateSampleWeightToSet";

    String PROPERTY_CONVERT_SET_SPECIES_FREQUENCY_TO_WEIGHT = "convertSetSpeciesFrequencyToWeight";

    String PROPERTY_SAMPLE_WELL = "sampleWell";

    String PROPERTY_SAMPLE_SPECIES = "sampleSpecies";

    String PROPERTY_SAMPLE_QUALITY = "sampleQuality";

    String PROPERTY_SAMPLE_TYPE = "sampleType";

    String PROPERTY_WELL = "well";

    String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    String PROPERTY_STANDARDISE_SAMPLE_SPECIES = "standardiseSampleSpecies";

    void setMinus10Weight(float minus10Weight);

    float getMinus10Weight();

    void setPlus10Weight(float plus10Weight);

    float getPlus10Weight();

    void setGlobalWeight(float globalWeight);

    float getGlobalWeight();

    void setSuperSampleFlag(boolean superSampleFlag);

    boolean isSuperSampleFlag();

    /**
     * wellNumber and wellPosition are Integer and may be null, whereas sampleNumber is a primitive
     * int and always holds a number.
     */
    void setWellNumber(Integer wellNumber);

    Integer getWellNumber();

    void setWellPosition(Integer wellPosition);

    Integer getWellPosition();

    void setSampleNumber(int sampleNumber);

    int getSampleNumber();

    void setPropMinus10Weight(Float propMinus10Weight);

    Float getPropMinus10Weight();

    void setPropPlus10Weight(Float propPlus10Weight);

    Float getPropPlus10Weight();

    void setExtrapolateSampleCountedAndMeasured(boolean extrapolateSampleCountedAndMeasured);

    boolean isExtrapolateSampleCountedAndMeasured();

    void setStandardizeSampleMeasures(boolean standardizeSampleMeasures);

    boolean isStandardizeSampleMeasures();

    void setComputeWeightOfCategoriesForSet(boolean computeWeightOfCategoriesForSet);

    boolean isComputeWeightOfCategoriesForSet();

    void setRedistributeSampleNumberToSet(boolean redistributeSampleNumberToSet);

    boolean isRedistributeSampleNumberToSet();

    void setExtrapolateSampleWeightToSet(boolean extrapolateSampleWeightToSet);

    boolean isExtrapolateSampleWeightToSet();

    void setConvertSetSpeciesFrequencyToWeight(boolean convertSetSpeciesFrequencyToWeight);

    boolean isConvertSetSpeciesFrequencyToWeight();

    /**
     * Each of the three collection properties gets the same group of methods: add one, add all,
     * replace with set, remove one, clear, read the collection, find one element by its topiaId,
     * size and emptiness test.
     */
    void addSampleWell(SampleWell sampleWell);

    void addAllSampleWell(Collection<SampleWell> sampleWell);

    void setSampleWell(Collection<SampleWell> sampleWell);

    void removeSampleWell(SampleWell sampleWell);

    void clearSampleWell();

    Collection<SampleWell> getSampleWell();

    SampleWell getSampleWellByTopiaId(String topiaId);

    int sizeSampleWell();

    boolean isSampleWellEmpty();

    void addSampleSpecies(SampleSpecies sampleSpecies);

    void addAllSampleSpecies(Collection<SampleSpecies> sampleSpecies);

    void setSampleSpecies(Collection<SampleSpecies> sampleSpecies);

    void removeSampleSpecies(SampleSpecies sampleSpecies);

    void clearSampleSpecies();

    Collection<SampleSpecies> getSampleSpecies();

    SampleSpecies getSampleSpeciesByTopiaId(String topiaId);

    int sizeSampleSpecies();

    boolean isSampleSpeciesEmpty();

    /**
     * These four single references are the properties SampleDAOAbstract searches with
     * findAllByProperty. The three collections above are searched instead with findAllContains.
     */
    void setSampleQuality(SampleQuality sampleQuality);

    SampleQuality getSampleQuality();

    void setSampleType(SampleType sampleType);

    SampleType getSampleType();

    void setWell(Well well);

    Well getWell();

    void setLandingHarbour(Harbour landingHarbour);

    Harbour getLandingHarbour();

    /**
     * standardiseSampleSpecies has the same shape as sampleWell and sampleSpecies; the two totals
     * declared after it are documented as sums over the standardised frequencies.
     */
    void addStandardiseSampleSpecies(StandardiseSampleSpecies standardiseSampleSpecies);

    void addAllStandardiseSampleSpecies(Collection<StandardiseSampleSpecies> standardiseSampleSpecies);

    void setStandardiseSampleSpecies(Collection<StandardiseSampleSpecies> standardiseSampleSpecies);

    void removeStandardiseSampleSpecies(StandardiseSampleSpecies standardiseSampleSpecies);

    void clearStandardiseSampleSpecies();

    Collection<StandardiseSampleSpecies> getStandardiseSampleSpecies();

    StandardiseSampleSpecies getStandardiseSampleSpeciesByTopiaId(String topiaId);

    int sizeStandardiseSampleSpecies();

    boolean isStandardiseSampleSpeciesEmpty();

    /**
     * @return the total number of the standardised frequencies of all species
     */
    float getTotalStandardiseSampleSpeciesFrequencyNumber();

    /**
     * @param species the species to count
     * @return the total number of the standardised frequencies of this species
     */
    float getTotalStandardiseSampleSpeciesFrequencyNumber(Species species);

}
