/*
 * Contract for a sampled well: weighted weights, raising factors and total sample weight, its
 * owning activity, and a collection of set-level species frequencies. The PROPERTY_ constants give
 * the names under which each property is accessed, so they must match the accessor names.
 * Collection access comes in add, set, remove, clear, lookup and size forms.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import java.util.Collection;

public interface SampleWell extends T3DataEntity, ActivityAware, ComputedDataAware {

    String PROPERTY_WEIGHTED_WEIGHT = "weightedWeight";

    String PROPERTY_PROP_WEIGHTED_WEIGHT = "propWeightedWeight";

    String PROPERTY_WEIGHTED_WEIGHT_MINUS10 = "weightedWeightMinus10";

    String PROPERTY_WEIGHTED_WEIGHT_PLUS10 = "weightedWeightPlus10";

    String PROPERTY_RF_TOT = "rfTot";

    String PROPERTY_TOTAL_SAMPLE_WEIGHT = "totalSampleWeight";

    String PROPERTY_RF_MINUS10 = "rfMinus10";

    String PROPERTY_RF_PLUS10 = "rfPlus10";

    String PROPERTY_ACTIVITY = "activity";

    String PROPERTY_SAMPLE_SET_SPECIES_FREQUENCY = "sampleSetSpeciesFrequency";

    /**
     * weightedWeight is a primitive float and so always has a value. The other numeric properties
     * are boxed Float and may be null.
     */
    void setWeightedWeight(float weightedWeight);

    float getWeightedWeight();

    void setPropWeightedWeight(Float propWeightedWeight);

    Float getPropWeightedWeight();

    void setWeightedWeightMinus10(Float weightedWeightMinus10);

    Float getWeightedWeightMinus10();

    void setWeightedWeightPlus10(Float weightedWeightPlus10);

    Float getWeightedWeightPlus10();

    void setRfTot(Float rfTot);

    Float getRfTot();

    void setTotalSampleWeight(Float totalSampleWeight);

    Float getTotalSampleWeight();

    void setRfMinus10(Float rfMinus10);

    Float getRfMinus10();

    void setRfPlus10(Float rfPlus10);

    Float getRfPlus10();

    void setActivity(Activity activity);

    /**
     * Redeclared from a super-interface so that callers of SampleWell get an Activity back.
     */
    @Override
    Activity getActivity();

    void addSampleSetSpeciesFrequency(SampleSetSpeciesFrequency sampleSetSpeciesFrequency);

    void addAllSampleSetSpeciesFrequency(Collection<SampleSetSpeciesFrequency> sampleSetSpeciesFrequency);

    void setSampleSetSpeciesFrequency(Collection<SampleSetSpeciesFrequency> sampleSetSpeciesFrequency);

    void removeSampleSetSpeciesFrequency(SampleSetSpeciesFrequency sampleSetSpeciesFrequency);

    void clearSampleSetSpeciesFrequency();

    Collection<SampleSetSpeciesFrequency> getSampleSetSpeciesFrequency();

    /**
     * Looks up one element of the collection by its persistence identifier.
     */
    SampleSetSpeciesFrequency getSampleSetSpeciesFrequencyByTopiaId(String topiaId);

    int sizeSampleSetSpeciesFrequency();

    boolean isSampleSetSpeciesFrequencyEmpty();

    /**
     * Sums the frequency numbers of this well's set-level frequencies for the given species.
     */
    float getTotalSampleSetSpeciesFrequencyNumber(Species species);

} //SampleWell
