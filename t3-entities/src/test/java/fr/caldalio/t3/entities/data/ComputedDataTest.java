/*
 * Checks which computed values each deleteComputedData level clears on samples, sample wells,
 * corrected elementary catches and elementary catches. Each test gets a fresh data database with
 * one open transaction. newComputedWell and newComputedSample fill every computed field and attach
 * one child row, so that a removal can be seen. From the assertions: level 1 of a sample resets
 * its six step flags, removes its standardised species and, on its well, nulls the weights and rf
 * values and removes the set frequencies, but keeps propWeightedWeight. Levels 0, 2 and 3 together
 * null only propWeightedWeight of the values checked.
 */
package fr.caldalio.t3.entities.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.entities.T3TestDatabase;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;

/**
 * The computed data of each treatment level deleted.
 */
public class ComputedDataTest {

    private TopiaContext root;

    private TopiaContext tx;

    @Before
    public void setUp() throws Exception {
        root = T3TestDatabase.openData();
        tx = root.beginTransaction();
    }

    @After
    public void tearDown() throws Exception {
        tx.closeContext();
        root.closeContext();
    }

    /**
     * Every computed value is set to a non-null number, so a cleared field shows up as null.
     */
    private SampleWell newComputedWell() throws Exception {
        SampleWell well = T3DAOHelper.getSampleWellDAO(tx).create();
        well.setPropWeightedWeight(0.5f);
        well.setWeightedWeightMinus10(10f);
        well.setWeightedWeightPlus10(40f);
        well.setTotalSampleWeight(20f);
        well.setRfTot(2.5f);
        well.setRfMinus10(1.5f);
        well.setRfPlus10(3f);
        // One set frequency row per well, so an empty collection afterwards shows that the row was
        // removed from the well.
        well.addSampleSetSpeciesFrequency(T3DAOHelper.getSampleSetSpeciesFrequencyDAO(tx).create());
        return well;
    }

    private Sample newComputedSample(SampleWell well) throws Exception {
        Sample sample = T3DAOHelper.getSampleDAO(tx).create();
        sample.setExtrapolateSampleCountedAndMeasured(true);
        sample.setStandardizeSampleMeasures(true);
        sample.setComputeWeightOfCategoriesForSet(true);
        sample.setRedistributeSampleNumberToSet(true);
        sample.setExtrapolateSampleWeightToSet(true);
        sample.setConvertSetSpeciesFrequencyToWeight(true);
        sample.addStandardiseSampleSpecies(T3DAOHelper.getStandardiseSampleSpeciesDAO(tx).create());
        // Links the well to the sample, so the sample's deletions can be checked on it.
        sample.addSampleWell(well);
        return sample;
    }

    /**
     * Shared by both level-1 tests; propWeightedWeight is left to the caller because level 1 keeps
     * it and the full deletion clears it.
     */
    private static void assertLevel1Deleted(Sample sample, SampleWell well) {
        assertFalse(sample.isExtrapolateSampleCountedAndMeasured());
        assertFalse(sample.isStandardizeSampleMeasures());
        assertFalse(sample.isComputeWeightOfCategoriesForSet());
        assertFalse(sample.isRedistributeSampleNumberToSet());
        assertFalse(sample.isExtrapolateSampleWeightToSet());
        assertFalse(sample.isConvertSetSpeciesFrequencyToWeight());
        assertTrue(sample.isStandardiseSampleSpeciesEmpty());
        assertNull(well.getWeightedWeightMinus10());
        assertNull(well.getWeightedWeightPlus10());
        assertNull(well.getTotalSampleWeight());
        assertNull(well.getRfTot());
        assertNull(well.getRfMinus10());
        assertNull(well.getRfPlus10());
        assertTrue(well.isSampleSetSpeciesFrequencyEmpty());
    }

    @Test
    public void sampleLevel1ResetsStepsAndDeletesStandardisedSpeciesAndWellFrequencies() throws Exception {
        Sample sample = newComputedSample(newComputedWell());
        // A second sample with its own well and rows acts as a control: its rows must remain after
        // the first sample is cleared.
        Sample kept = newComputedSample(newComputedWell());
        // Committed before deleting so the rows exist in the tables; the deletion is committed on
        // its own and then read back in a fresh transaction.
        tx.commitTransaction();

        sample.deleteComputedDataLevel1();
        tx.commitTransaction();
        tx.closeContext();

        tx = root.beginTransaction();
        sample = T3DAOHelper.getSampleDAO(tx).findByTopiaId(sample.getTopiaId());
        SampleWell well = sample.getSampleWell().iterator().next();
        assertLevel1Deleted(sample, well);
        assertEquals(0.5f, well.getPropWeightedWeight(), 0f);
        kept = T3DAOHelper.getSampleDAO(tx).findByTopiaId(kept.getTopiaId());
        // the cleared rows are gone from the tables, the other sample's are kept
        assertEquals(new ArrayList<StandardiseSampleSpecies>(kept.getStandardiseSampleSpecies()), T3DAOHelper.getStandardiseSampleSpeciesDAO(tx).findAll());
        // The only set frequency row left in the table is the kept sample's single row.
        assertEquals(new ArrayList<SampleSetSpeciesFrequency>(kept.getSampleWell().iterator().next().getSampleSetSpeciesFrequency()),
                     T3DAOHelper.getSampleSetSpeciesFrequencyDAO(tx).findAll());
    }

    @Test
    public void sampleDeletesEveryLevel() throws Exception {
        SampleWell well = newComputedWell();
        Sample sample = newComputedSample(well);

        // Nothing is committed here: the values are checked on the in-memory entities.
        sample.deleteComputedData();

        assertLevel1Deleted(sample, well);
        // Unlike level 1 alone, the full deletion also nulls propWeightedWeight.
        assertNull(well.getPropWeightedWeight());
        // a sample with no well has nothing to reach
        new SampleImpl().deleteComputedData();
    }

    @Test
    public void sampleLevelsOtherThanOneKeepTheSampleSteps() throws Exception {
        SampleWell well = newComputedWell();
        Sample sample = newComputedSample(well);

        sample.deleteComputedDataLevel0();
        sample.deleteComputedDataLevel2();
        sample.deleteComputedDataLevel3();

        // Still 2.5, with one standardised species and one frequency row: none of these three
        // levels touches what level 1 clears.
        assertNull(well.getPropWeightedWeight());
        assertTrue(sample.isStandardizeSampleMeasures());
        assertEquals(1, sample.sizeStandardiseSampleSpecies());
        assertEquals(2.5f, well.getRfTot(), 0f);
        assertEquals(1, well.sizeSampleSetSpeciesFrequency());
    }

    @Test
    public void correctedElementaryCatchLosesItsCorrectionAtLevel2Only() {
        // Built with new rather than through a DAO, since these calls are checked only on
        // in-memory fields.
        CorrectedElementaryCatch correctedCatch = new CorrectedElementaryCatchImpl();
        correctedCatch.setCatchWeight(12f);
        correctedCatch.setCorrectedFlag(true);
        correctedCatch.setCorrectedCatchWeight(15f);

        correctedCatch.deleteComputedDataLevel0();
        correctedCatch.deleteComputedDataLevel1();
        correctedCatch.deleteComputedDataLevel3();
        // getCorrectedFlag returns a nullable object, as the null check after level 2 shows, so
        // assertTrue unboxes it here.
        assertTrue(correctedCatch.getCorrectedFlag());
        assertEquals(15f, correctedCatch.getCorrectedCatchWeight(), 0f);

        correctedCatch.deleteComputedDataLevel2();
        assertNull(correctedCatch.getCorrectedFlag());
        assertNull(correctedCatch.getCorrectedCatchWeight());
        // catchWeight 12 is input and survives the level-2 deletion, while only the flag and the
        // corrected weight are cleared.
        assertEquals(12f, correctedCatch.getCatchWeight(), 0f);
    }

    @Test
    public void elementaryCatchLosesItsRaisingFactorsAtLevel0Only() {
        ElementaryCatch elementaryCatch = new ElementaryCatchImpl();
        elementaryCatch.setCatchWeight(8f);
        elementaryCatch.setCatchWeightRf1(9f);
        elementaryCatch.setCatchWeightRf2(10f);

        elementaryCatch.deleteComputedDataLevel1();
        elementaryCatch.deleteComputedDataLevel2();
        elementaryCatch.deleteComputedDataLevel3();
        // Levels 1 to 3 leave both rf values in place; only deleteComputedData, which runs every
        // level, clears them below.
        assertEquals(9f, elementaryCatch.getCatchWeightRf1(), 0f);
        assertEquals(10f, elementaryCatch.getCatchWeightRf2(), 0f);

        elementaryCatch.deleteComputedData();
        assertNull(elementaryCatch.getCatchWeightRf1());
        assertNull(elementaryCatch.getCatchWeightRf2());
        assertEquals(8f, elementaryCatch.getCatchWeight(), 0f);
    }
}
