/*
 * Holds the computed-data logic of a sample entity on top of its generated persistent base. The
 * four level-specific delete methods hand the sample's well to ComputedDataHelper, and the full
 * delete hands the sample itself. Level 1 also resets the sample's own processing flags and
 * standardised species before that. The two total methods add up standardised frequency numbers
 * across the sample's standardised species, either for all of them or for one species.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityHelper;
import fr.caldalio.t3.entities.T3Functions;
import fr.caldalio.t3.entities.reference.Species;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SampleImpl extends SampleAbstract {

    private static final long serialVersionUID = 3474073222039942753L;

    private static final Log log = LogFactory.getLog(SampleImpl.class);

    /**
     * Clears every level of computed data for this sample in one call, rather than going through
     * the per-level methods.
     */
    @Override
    public void deleteComputedData() {
        if (log.isDebugEnabled()) {
            log.debug("delete comuted data from " + getTopiaId());
        }
        ComputedDataHelper.deleteComputedDatas(this);
    }

    @Override
    public void deleteComputedDataLevel0() {
        ComputedDataHelper.deleteComputedDataLevel0(getSampleWell());
    }

    /**
     * The six flags are set back to false and the standardised species list is emptied before the
     * well-level data is removed. This leaves the sample marked as not yet processed at this
     * level.
     */
    @Override
    public void deleteComputedDataLevel1() {
        setExtrapolateSampleCountedAndMeasured(false);
        setStandardizeSampleMeasures(false);
        setComputeWeightOfCategoriesForSet(false);
        setRedistributeSampleNumberToSet(false);
        setExtrapolateSampleWeightToSet(false);
        setConvertSetSpeciesFrequencyToWeight(false);
        clearStandardiseSampleSpecies();
        ComputedDataHelper.deleteComputedDataLevel1(getSampleWell());
    }

    @Override
    public void deleteComputedDataLevel2() {
        ComputedDataHelper.deleteComputedDataLevel2(getSampleWell());
    }

    @Override
    public void deleteComputedDataLevel3() {
        ComputedDataHelper.deleteComputedDataLevel3(getSampleWell());
    }

    /**
     * For each standardised species, T3EntityHelper.getTotal sums the number of its frequencies.
     * For example, totals of 3 and 4 give 7. With no standardised species the result is 0.
     */
    @Override
    public float getTotalStandardiseSampleSpeciesFrequencyNumber() {
        float nb = 0;
        for (StandardiseSampleSpecies standardiseSampleSpecies : getStandardiseSampleSpecies()) {
            nb += T3EntityHelper.getTotal(standardiseSampleSpecies.getStandardiseSampleSpeciesFrequency(),
                                          T3Functions.STANDARDISE_SAMPLE_SPECIES_FREQUENCY_NUMBER);
        }
        return nb;
    }

    /**
     * Same sum as above, restricted to entries whose species equals the argument. equals is called
     * on the argument, so a null species throws NullPointerException as soon as there is at least
     * one entry.
     */
    @Override
    public float getTotalStandardiseSampleSpeciesFrequencyNumber(Species species) {
        float nb = 0;
        for (StandardiseSampleSpecies standardiseSampleSpecies : getStandardiseSampleSpecies()) {
            if (species.equals(standardiseSampleSpecies.getSpecies())) {
                nb += T3EntityHelper.getTotal(standardiseSampleSpecies.getStandardiseSampleSpeciesFrequency(),
                                              T3Functions.STANDARDISE_SAMPLE_SPECIES_FREQUENCY_NUMBER);
            }
        }
        return nb;
    }
} //SampleImpl
