/*
 * Checks which activities and corrected catches the level 3 catch stratum keeps: those of the
 * zone, the school type, the February–March 2010 window, the allowed vessel and the configured
 * species, with the bounds included.
 */
package fr.caldalio.t3.actions.data.level3;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.StrataFixture;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.reference.zone.ZoneET;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The level 3 catch stratum.
 */
public class Level3CatchStratumTest {

    private final StrataFixture f;

    public Level3CatchStratumTest() throws Exception {
        f = new StrataFixture();
    }

    @After
    public void tearDown() throws Exception {
        f.close();
    }

    @Test
    public void catchesOfTheZoneSchoolTypeMonthsVesselsAndSpecies() throws Exception {
        // Ocean code 1, latitude 0 to 10, longitude -20 to -10.
        ZoneET zone = f.zone(1, 0);
        // first day of the window, on the zone bounds
        Activity first = f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 2, 1, 0), 0, -10);
        // Species B is not configured, so its 7 must be dropped from both the catch list and the
        // total.
        f.correctedCatch(first, f.speciesA, 3.5f);
        f.correctedCatch(first, f.speciesC, 1.5f);
        f.correctedCatch(first, f.speciesB, 7);
        // last day of the window, on the other bounds
        Activity last = f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 3, 31, 23), 10, -20);
        f.correctedCatch(last, f.speciesA, 2);
        // left out: outside the bounds, other school type, before and after the window, other vessel
        for (Activity out : Arrays.asList(
                f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 10.5f, -15),
                f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 5, -9.5f),
                f.activity(f.trip, f.otherSchoolType, StrataFixture.date(2010, 2, 15, 12), 5, -15),
                f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 1, 31, 23), 5, -15),
                f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 4, 1, 0), 5, -15),
                f.activity(f.otherTrip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 5, -15))) {
            // Each of these 50s would change the total of 7 if kept, so a wrong filter shows in
            // the assertions below.
            f.correctedCatch(out, f.speciesA, 50);
        }
        // catches of another species only
        f.correctedCatch(f.activity(f.trip, f.schoolType, StrataFixture.date(2010, 2, 15, 12), 5, -15), f.speciesB, 50);
        Level3Configuration level3 = new Level3Configuration();
        level3.setSpeciesIds(f.speciesIds());

        Level3CatchStratum stratum = new Level3CatchStratum(f.configuration(zone, level3, zone.getTopiaId()));
        stratum.init(f.commit(), f.categories, Arrays.asList(f.speciesA, f.speciesC));

        // The activity with only a species B catch is absent: an activity with no catch of a
        // configured species is expected to be left out.
        assertEquals(Sets.newHashSet(first, last), stratum.getCatches().keySet());
        // These are the A and C catches of first; the B catch is dropped.
        assertEquals(2, stratum.getCatches().get(first).size());
        // This is 3.5 + 1.5 from first plus 2 from last; the raw weight of 100 on each catch plays
        // no part.
        assertEquals(7f, stratum.getTotalCatchWeight(), 1e-4f);
    }
}
