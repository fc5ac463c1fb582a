package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

/**
 * Sample well.
 *
 * The level 0 computes the weighted weight proportion ({@code propWeightedWeight}); the level 1
 * computes the weighted weights of the -10 and +10 categories, the total sample weight, the
 * raising factors ({@code rfTot}, {@code rfMinus10}, {@code rfPlus10}) and the sample set species
 * frequencies. Levels 2 and 3 compute nothing on a sample well.
 */
public class SampleWellImpl extends SampleWellAbstract {

    private static final long serialVersionUID = 4063763402416108337L;

    @Override
    public void deleteComputedData() {
        ComputedDataHelper.deleteComputedDatas(this);
    }

    @Override
    public void deleteComputedDataLevel0() {
        setPropWeightedWeight(null);
    }

    @Override
    public void deleteComputedDataLevel1() {
        setWeightedWeightMinus10(null);
        setWeightedWeightPlus10(null);
        setTotalSampleWeight(null);
        setRfTot(null);
        setRfMinus10(null);
        setRfPlus10(null);
        clearSampleSetSpeciesFrequency();
    }

    @Override
    public void deleteComputedDataLevel2() {
        // nothing computed here by level 2
    }

    @Override
    public void deleteComputedDataLevel3() {
        // nothing computed here by level 3
    }

    /**
     * Sums the numbers of the sample set species frequencies of the given species; frequencies of
     * other species are not counted, and with no frequency the total is 0.
     */
    @Override
    public float getTotalSampleSetSpeciesFrequencyNumber(Species species) {
        float result = 0;
        if (getSampleSetSpeciesFrequency() != null) {
            for (SampleSetSpeciesFrequency frequency : getSampleSetSpeciesFrequency()) {
                if (species.equals(frequency.getSpecies())) {
                    result += frequency.getNumber();
                }
            }
        }
        return result;
    }
}
