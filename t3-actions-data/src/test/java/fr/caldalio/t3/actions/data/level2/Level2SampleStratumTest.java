/*
 * Checks the level 2 sample stratum: its weight totals by category and species, and how the weight
 * ratio and the school type's threshold choose its level in the Atlantic and Indian orders.
 */
package fr.caldalio.t3.actions.data.level2;

import static org.junit.Assert.assertEquals;

import fr.caldalio.t3.actions.data.StrataFixture;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import fr.caldalio.t3.services.T3ServiceContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The level 2 sample stratum.
 */
public class Level2SampleStratumTest {

    private final StrataFixture f;

    private final List<Species> species;

    public Level2SampleStratumTest() throws Exception {
        f = new StrataFixture();
        species = Arrays.asList(f.speciesA, f.speciesC);
    }

    @After
    public void tearDown() throws Exception {
        f.close();
    }

    private Level2SampleStratum init(T3ServiceContext serviceContext, ZoneET zone, float catchWeight, String... zoneIds) throws Exception {
        Level2Configuration level2 = new Level2Configuration();
        level2.setSpeciesIds(f.speciesIds());
        // With a ratio of 2, a catch weight of 16 needs 8 of sampled weight.
        level2.setStratumWeightRatio(2);
        StratumConfiguration<Level2Configuration> configuration = f.configuration(zone, level2, zoneIds);
        Level2SampleStratum stratum = new Level2SampleStratum(configuration, catchWeight);
        stratum.init(serviceContext, f.categories, species);
        return stratum;
    }

    private void assertWeights(Map<Species, Float> weights, float weightA, float weightC) {
        assertEquals(weightA, weights.get(f.speciesA), 1e-4f);
        assertEquals(weightC, weights.get(f.speciesC), 1e-4f);
    }

    @Test
    public void sampledWeightsByCategoryAndSpecies() throws Exception {
        ZoneET zone = f.zone(1, 0);
        // Level 1 (February–March 2010) finds 1.5 + 3 + 1.5 + 1 = 7 of species A and C, and 16 / 7
        // exceeds 2. Level 2 adds nothing, and level 3 brings the October 2009 sample: 7 + 1 = 8.
        f.sampled(2010, 2, 5, 1, 1.5f);
        f.sampled(2009, 10, 5, 1, 1);
        f.catWeight(f.sampled(2010, 3, 5, 1, 3), f.speciesC, f.small, 1.5f);
        f.catWeight(f.sampled(2010, 3, 5, 1, 0), f.speciesA, f.big, 1);
        // nor a species of the stratum: left out
        f.catWeight(f.sampled(2010, 3, 5, 1, 0), f.speciesB, f.small, 10);

        // 16 / 8 only once the Atlantic level 3 window (four months before) adds its sample
        Level2SampleStratum stratum = init(f.commit(), zone, 16, zone.getTopiaId());

        assertEquals(3, stratum.getLevel());
        Map<WeightCategoryTreatment, Map<Species, Float>> weights = stratum.getSampleTotalWeightByCategoryAndSpecie();
        // In the small category, A is 1.5 + 1 + 3 + 0 + 0 = 5.5 and C is 1.5. The 10 of species B
        // appears in neither map.
        assertWeights(weights.get(f.small), 5.5f, 1.5f);
        assertWeights(weights.get(f.big), 1, 0);
        // A category that no activity uses still has its entries, at 0.
        assertWeights(weights.get(f.empty), 0, 0);
        assertEquals(7, stratum.getSampleTotalWeightByCategory().get(f.small), 1e-4f);
        assertEquals(1, stratum.getSampleTotalWeightByCategory().get(f.big), 1e-4f);
        assertEquals(0, stratum.getSampleTotalWeightByCategory().get(f.empty), 1e-4f);
    }

    @Test
    public void thresholdNumberOfSampledActivitiesThenWeightRatioToTheIndianLastLevel() throws Exception {
        ZoneET zone = f.zone(2, 0);
        ZoneET otherZone = f.zone(2, 20);
        f.sampled(2010, 2, 5, 1, 5);
        // previous year in another zone of the configuration: Indian level 8 only
        f.sampled(2009, 8, 25, 1, 5);
        // A threshold of 2 needs two sampled activities. Only Indian level 8 finds the second one,
        // the August 2009 sample of otherZone.
        f.schoolType.setThresholdNumberLevel2(2);
        T3ServiceContext serviceContext = f.commit();

        assertEquals(8, init(serviceContext, zone, 1, zone.getTopiaId(), otherZone.getTopiaId()).getLevel());
        f.schoolType.setThresholdNumberLevel2(null);
        // Without the threshold, 1 / 5 is within the ratio at level 1.
        assertEquals(1, init(serviceContext, zone, 1, zone.getTopiaId(), otherZone.getTopiaId()).getLevel());
        // 1000 / 10 is never within 2, so the stratum ends at Indian level 9, which adds nothing.
        assertEquals(9, init(serviceContext, zone, 1000, zone.getTopiaId(), otherZone.getTopiaId()).getLevel());
    }
}
