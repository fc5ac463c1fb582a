/*
 * Stores one sample with species codes 1 and 2 that has standardised species frequencies, measured
 * species frequencies and two wells, only one of which holds set frequencies. Each test reloads
 * the sample in a new transaction and checks totals computed from those rows, against values that
 * can be derived from the arrays in setUp.
 */
package fr.caldalio.t3.entities.data;

import static org.junit.Assert.assertEquals;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.entities.T3TestDatabase;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.SpeciesDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;

/**
 * The figures of a sample, its species and its wells, read back from the database.
 */
public class SampleFiguresTest {

    private TopiaContext root;

    private TopiaContext tx;

    private String sampleId;

    @Before
    public void setUp() throws Exception {
        root = T3TestDatabase.openData();
        TopiaContext store = root.beginTransaction();
        SpeciesDAO speciesDAO = T3DAOHelper.getSpeciesDAO(store);
        Species albacore = speciesDAO.create(Species.PROPERTY_CODE, 1);
        Species skipjack = speciesDAO.create(Species.PROPERTY_CODE, 2);
        Sample sample = T3DAOHelper.getSampleDAO(store).create();

        StandardiseSampleSpeciesDAO standardised = T3DAOHelper.getStandardiseSampleSpeciesDAO(store);
        StandardiseSampleSpeciesFrequencyDAO standardisedFrequency = T3DAOHelper.getStandardiseSampleSpeciesFrequencyDAO(store);
        // Species 1 gets 3 and 4.5 and species 2 gets 10, which gives totals of 7.5 and 10, and
        // 17.5 in all.
        float[][] numbers = {{3f, 4.5f}, {10f}};
        for (int i = 0; i < 2; i++) {
            // i == 0 picks species code 1 and i == 1 code 2, matching the two rows of numbers.
            StandardiseSampleSpecies species = standardised.create(StandardiseSampleSpecies.PROPERTY_SPECIES, i == 0 ? albacore : skipjack);
            for (float number : numbers[i]) {
                species.addStandardiseSampleSpeciesFrequency(standardisedFrequency.create(StandardiseSampleSpeciesFrequency.PROPERTY_NUMBER, number));
            }
            sample.addStandardiseSampleSpecies(species);
        }

        SampleSpeciesDAO sampleSpecies = T3DAOHelper.getSampleSpeciesDAO(store);
        SampleSpeciesFrequencyDAO frequency = T3DAOHelper.getSampleSpeciesFrequencyDAO(store);
        // Only the species with ldlfFlag 1 gets frequencies, 12 and 5, so its total is 17; the
        // species with flag 2 has none and totals 0.
        SampleSpecies measured = sampleSpecies.create(SampleSpecies.PROPERTY_SPECIES, albacore, SampleSpecies.PROPERTY_LDLF_FLAG, 1);
        measured.addSampleSpeciesFrequency(frequency.create(SampleSpeciesFrequency.PROPERTY_NUMBER, 12));
        measured.addSampleSpeciesFrequency(frequency.create(SampleSpeciesFrequency.PROPERTY_NUMBER, 5));
        sample.addSampleSpecies(measured);
        sample.addSampleSpecies(sampleSpecies.create(SampleSpecies.PROPERTY_SPECIES, skipjack, SampleSpecies.PROPERTY_LDLF_FLAG, 2));

        SampleSetSpeciesFrequencyDAO setFrequency = T3DAOHelper.getSampleSetSpeciesFrequencyDAO(store);
        SampleWell well = T3DAOHelper.getSampleWellDAO(store).create();
        // Species 1 appears twice, 2.5 + 1.5 = 4, and species 2 once, with 7.
        Species[] species = {albacore, skipjack, albacore};
        float[] setNumbers = {2.5f, 7f, 1.5f};
        for (int i = 0; i < 3; i++) {
            well.addSampleSetSpeciesFrequency(setFrequency.create(SampleSetSpeciesFrequency.PROPERTY_SPECIES, species[i],
                                                                  SampleSetSpeciesFrequency.PROPERTY_NUMBER, setNumbers[i]));
        }
        sample.addSampleWell(well);
        // The second well has no frequencies; the test sums over both wells, so this empty well
        // must add 0.
        sample.addSampleWell(T3DAOHelper.getSampleWellDAO(store).create());
        // Only the id crosses into the tests, which reload the sample in their own transaction.
        sampleId = sample.getTopiaId();
        store.commitTransaction();
        store.closeContext();

        // Left open for the test to read through; tearDown closes it.
        tx = root.beginTransaction();
    }

    @After
    public void tearDown() throws Exception {
        tx.closeContext();
        root.closeContext();
    }

    private Sample sample() throws Exception {
        return T3DAOHelper.getSampleDAO(tx).findByTopiaId(sampleId);
    }

    private Species species(int code) throws Exception {
        return T3DAOHelper.getSpeciesDAO(tx).findByCode(code);
    }

    @Test
    public void sampleTotalStandardisedFrequencyNumber() throws Exception {
        Sample sample = sample();
        assertEquals(17.5f, sample.getTotalStandardiseSampleSpeciesFrequencyNumber(), 0f);
        assertEquals(7.5f, sample.getTotalStandardiseSampleSpeciesFrequencyNumber(species(1)), 0f);
        assertEquals(10f, sample.getTotalStandardiseSampleSpeciesFrequencyNumber(species(2)), 0f);
    }

    @Test
    public void sampleSpeciesFigures() throws Exception {
        SampleSpecies albacore = null;
        for (SampleSpecies measured : sample().getSampleSpecies()) {
            // Tells the two measured species apart by flag; isLd1LengthClass must agree with flag
            // == 1.
            boolean ld1 = measured.getLdlfFlag() == 1;
            assertEquals(ld1, measured.isLd1LengthClass());
            assertEquals(ld1 ? 17 : 0, measured.getTotalSampleSpeciesFrequencyNumber());
            // Keeps the flag-1 species for the applyRf0 check without relying on the order of the
            // collection.
            albacore = ld1 ? measured : albacore;
        }

        // The expected values equal number × 1.5: 12 gives 18 and 5 gives 7.5.
        albacore.applyRf0(1.5f);
        for (SampleSpeciesFrequency frequency : albacore.getSampleSpeciesFrequency()) {
            assertEquals(frequency.getNumber() == 12 ? 18f : 7.5f, frequency.getNumberExtrapolated(), 0f);
        }
    }

    @Test
    public void sampleWellTotalSampleSetFrequencyNumberOfOneSpecies() throws Exception {
        float albacore = 0;
        float skipjack = 0;
        for (SampleWell well : sample().getSampleWell()) {
            // Each call sums only the given species' set frequencies in that well, so the totals
            // over both wells are 4 and 7.
            albacore += well.getTotalSampleSetSpeciesFrequencyNumber(species(1));
            skipjack += well.getTotalSampleSetSpeciesFrequencyNumber(species(2));
        }
        assertEquals(4f, albacore, 0f);
        assertEquals(7f, skipjack, 0f);
    }
}
