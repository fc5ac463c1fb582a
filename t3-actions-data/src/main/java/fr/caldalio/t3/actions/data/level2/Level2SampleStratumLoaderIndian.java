/*
 * Maps each level of a sample stratum in an Indian Ocean zone to an activity search. Unlike the
 * Atlantic order, the window a year back comes at level 2, and levels 3 and 4 move the window by
 * -4 and +4 months. The year searches take levels 5 to 8, and level 9 adds nothing, so it ends the
 * levels.
 */
package fr.caldalio.t3.actions.data.level2;

import com.google.common.collect.Sets;

import java.util.Set;

import org.nuiton.topia.TopiaException;

/**
 * Indian Ocean loader, with the level windows of the level 3 one: levels 1–8 run a search and
 * level 9 returns no ids. Any other level throws.
 */
public class Level2SampleStratumLoaderIndian extends AbstractLevel2SampleStratumLoader {

    public Level2SampleStratumLoaderIndian(Level2SampleStratum sampleStratum) {
        super(sampleStratum);
    }

    @Override
    protected Set<String> findActivityIds(int level) throws TopiaException {
        switch (level) {
            case 1:
                return findActivityIdsInMonths(0);
            case 2:
                return findActivityIdsInMonths(-12);
            case 3:
                return findActivityIdsInMonths(-4);
            case 4:
                return findActivityIdsInMonths(4);
            case 5:
                return findActivityIdsInYear(0, false);
            case 6:
                return findActivityIdsInYear(-1, false);
            case 7:
                return findActivityIdsInYear(0, true);
            case 8:
                return findActivityIdsInYear(-1, true);
            case 9:
                return Sets.newHashSet();
            // A level below 1 or above 9 fails at once instead of giving an empty set.
            default:
                throw new IllegalStateException("Can not find activities for sample stratum at level " + level);
        }
    }
}
