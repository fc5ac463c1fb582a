/*
 * Maps each level of a sample stratum in an Atlantic zone to an activity search. Levels 1, 3, 4
 * and 5 use month windows moved by 0, -4, +4 and -12 months. Levels 6 to 9 search this year or the
 * previous one, first with the flag false and then with it true. Levels 2 and 10 add nothing.
 */
package fr.caldalio.t3.actions.data.level2;

import com.google.common.collect.Sets;

import java.util.Set;

import org.nuiton.topia.TopiaException;

/**
 * Atlantic loader, with the level windows of the level 3 one: levels 1 and 3–9 run a search,
 * levels 2 and 10 return no ids. Any other level throws.
 */
public class Level2SampleStratumLoaderAtlantic extends AbstractLevel2SampleStratumLoader {

    public Level2SampleStratumLoaderAtlantic(Level2SampleStratum sampleStratum) {
        super(sampleStratum);
    }

    @Override
    protected Set<String> findActivityIds(int level) throws TopiaException {
        switch (level) {
            case 1:
                return findActivityIdsInMonths(0);
            case 2:
            case 10:
                return Sets.newHashSet();
            case 3:
                return findActivityIdsInMonths(-4);
            case 4:
                return findActivityIdsInMonths(4);
            case 5:
                return findActivityIdsInMonths(-12);
            case 6:
                return findActivityIdsInYear(0, false);
            case 7:
                return findActivityIdsInYear(-1, false);
            case 8:
                return findActivityIdsInYear(0, true);
            case 9:
                return findActivityIdsInYear(-1, true);
            default:
                // A level below 1 or above 10 fails at once instead of giving an empty set.
                throw new IllegalStateException("Can not find activities for sample stratum at level " + level);
        }
    }
}
