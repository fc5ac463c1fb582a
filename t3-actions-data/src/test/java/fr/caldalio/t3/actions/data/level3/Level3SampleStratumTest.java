/*
 * Checks the level 3 sample stratum: the level it stops at in the Atlantic and Indian orders, and
 * the length classes and fish numbers it gathers. It also checks that an activity found at several
 * levels counts once, that init refuses ocean code 3, and that getters fail before init.
 */
package fr.caldalio.t3.actions.data.level3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.StrataFixture;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import fr.caldalio.t3.services.T3ServiceContext;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The level 3 sample stratum, gathered level by level.
 */
public class Level3SampleStratumTest {

    private final StrataFixture f;

    private final List<Species> species;

    public Level3SampleStratumTest() throws Exception {
        f = new StrataFixture();
        // B is passed to init even though the configuration holds only A and C, so the test can
        // check that B stays out.
        species = Arrays.asList(f.speciesA, f.speciesB, f.speciesC);
    }

    @After
    public void tearDown() throws Exception {
        f.close();
    }

    /**
     * Configuration of the zone, with a stratum weight ratio of 2.
     */
    private StratumConfiguration<Level3Configuration> configuration(ZoneET zone, String... zoneIds) {
        Level3Configuration level3 = new Level3Configuration();
        level3.setSpeciesIds(f.speciesIds());
        level3.setStratumWeightRatio(2);
        return f.configuration(zone, level3, zoneIds);
    }

    private Level3SampleStratum init(T3ServiceContext serviceContext,
                                     StratumConfiguration<Level3Configuration> configuration,
                                     float catchWeight) throws Exception {
        Level3SampleStratum stratum = new Level3SampleStratum(configuration, catchWeight);
        stratum.init(serviceContext, f.categories, species);
        return stratum;
    }

    @Test
    public void okAtLevel1ThenLengthClassesAndNumbersOfTheConfiguredSpecies() throws Exception {
        ZoneET zone = f.zone(1, 0);
        // At level 1 the catch weight is 6 and the sampled weight of A is 2 + 1 = 3, so 6 / 3 = 2
        // is within the ratio.
        Activity february = f.sampled(2010, 2, 5, 10, 2);
        f.frequency(february, f.speciesA, 60, 5);
        f.frequency(february, f.speciesC, 50, 4);
        f.frequency(february, f.speciesB, 40, 3);
        f.catWeight(february, f.speciesB, f.small, 9);
        f.sampled(2010, 3, 5, 6, 1);
        // not sampled, and sampled from another vessel
        f.catWeight(f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 5, -15), f.speciesA, f.small, 100);
        Activity otherVessel = f.activity(f.otherTrip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 5, -15);
        f.frequency(otherVessel, f.speciesA, 70, 1);
        f.catWeight(otherVessel, f.speciesA, f.small, 100);

        Level3SampleStratum stratum = init(f.commit(), configuration(zone, zone.getTopiaId()), 6);

        assertEquals(1, stratum.getLevel());
        // The classes come from the frequencies of A and C only: A has 50 and 60, and C has 50.
        assertEquals(Sets.newHashSet(50, 60), Sets.newHashSet(stratum.getLenghtClassesBySpecy().get(f.speciesA)));
        assertEquals(Arrays.asList(50), stratum.getLenghtClassesBySpecy().get(f.speciesC));
        assertFalse(stratum.getLenghtClassesBySpecy().containsKey(f.speciesB));
        // This is 10 from february plus 6 from the March sample.
        assertEquals(16, stratum.getNumber(f.speciesA, 50));
        // Class 70 exists only on the other vessel's activity, so the answer is 0, not an error.
        assertEquals(0, stratum.getNumber(f.speciesA, 70));
        // A species that is not configured also gives 0.
        assertEquals(0, stratum.getNumber(f.speciesB, 40));
    }

    @Test
    public void laterLevelsUntilOkMergingEachActivityOnce() throws Exception {
        ZoneET zone = f.zone(1, 0);
        Activity february = f.sampled(2010, 2, 5, 1, 1);
        // found again by the year windows: level 6 (2010), level 7 (2009)
        Activity december = f.sampled(2010, 12, 5, 1, 0.5f);
        Activity may2009 = f.sampled(2009, 5, 5, 1, 0.5f);

        // A catch of 4 meets a weight of 1 at level 1, then 1.5 at level 6 (4 / 1.5 > 2), then 2
        // at level 7 (4 / 2 = 2). Levels 2 to 5 find nothing new.
        Level3SampleStratum stratum = init(f.commit(), configuration(zone, zone.getTopiaId()), 4);

        assertEquals(7, stratum.getLevel());
        // february is found again at level 6 but is kept only once.
        assertEquals(Sets.newHashSet(february, december, may2009), stratum.getSetSpecieCatWeights().keySet());
        assertEquals(3, stratum.getSetSpecieCatWeights().size());
        // With one fish per activity the count is 3, not 4, since february is not counted twice.
        assertEquals(3, stratum.getNumber(f.speciesA, 50));
    }

    @Test
    public void neverOkForWantOfFishesStopsAtTheLastLevel() throws Exception {
        ZoneET zone = f.zone(1, 0);
        ZoneET otherZone = f.zone(1, 20);
        f.sampled(2010, 2, 5, 10, 10);
        // previous year in another zone of the configuration: level 9 only
        f.sampled(2009, 6, 25, 5, 1);
        StratumConfiguration<Level3Configuration> configuration = configuration(zone, zone.getTopiaId(), otherZone.getTopiaId());
        // A minimum of 100 fish of species A can never be met, because there are only 10 + 5 = 15.
        configuration.getStratumMinimumCountBySpecie().put(f.speciesA.getTopiaId(), 100);

        Level3SampleStratum stratum = init(f.commit(), configuration, 1);

        // Level 9 brings the June 2009 sample of otherZone. Level 10 adds nothing and is the last
        // Atlantic level.
        assertEquals(10, stratum.getLevel());
        assertEquals(15, stratum.getNumber(f.speciesA, 50));
    }

    @Test
    public void indianLevelWindowsAndLastLevel() throws Exception {
        ZoneET zone = f.zone(2, 0);
        // February 2009 lies outside every Indian month window except the one a year back.
        f.sampled(2009, 2, 5, 1, 1);
        T3ServiceContext serviceContext = f.commit();

        // the window a year before comes at level 2 (level 5 in the Atlantic)
        assertEquals(2, init(serviceContext, configuration(zone, zone.getTopiaId()), 2).getLevel());
        // 100 / 1 is never within 2, so the stratum ends at 9, the last Indian level.
        assertEquals(9, init(serviceContext, configuration(zone, zone.getTopiaId()), 100).getLevel());
    }

    @Test
    public void otherOceanRefusedAndNothingReadBeforeInit() throws Exception {
        // Ocean code 3 matches neither the Atlantic nor the Indian behaviour seen above.
        ZoneET zone = f.zone(3, 0);
        T3ServiceContext serviceContext = f.commit();
        Level3SampleStratum stratum = new Level3SampleStratum(configuration(zone, zone.getTopiaId()), 1);

        // Reading before init is refused rather than returning empty data.
        assertThrows(IllegalStateException.class, stratum::getLenghtClassesBySpecy);
        // init itself is expected to fail for this ocean code.
        assertThrows(IllegalStateException.class, () -> stratum.init(serviceContext, f.categories, species));
    }
}
