/*
 * Maps a sample level number to the activity search used for Atlantic strata. Level 1 searches the
 * configured period in the configured zone; levels 3 and 4 shift both bounds back or forward by 4
 * months, and level 5 shifts them back by 12. Levels 6 and 7 cover the whole begin year and the
 * year before in that zone, while 8 and 9 repeat those years over all configured zone ids. Levels
 * 2 and 10 find nothing and any other level throws; every search goes through the inherited
 * multi-zone findActivityIds.
 */
package fr.caldalio.t3.actions.data.level3;

import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.type.T3Date;

import java.util.Set;

import org.nuiton.topia.TopiaException;

public class Level3SampleStratumLoaderAtlantic extends AbstractLevel3SampleStratumLoader {
    
    public Level3SampleStratumLoaderAtlantic(Level3SampleStratum sampleStratum) {
        super(sampleStratum);
    }

    @Override
    protected Set<String> findActivityIds(int level) throws TopiaException {

        StratumConfiguration<Level3Configuration> configuration = getSampleStratum().getConfiguration();

        String schoolTypeId = configuration.getSchoolType().getTopiaId();

        String zoneId = configuration.getZone().getTopiaId();

        T3Date beginDate = configuration.getBeginDate();

        T3Date endDate = configuration.getEndDate();

        // Year of the configured begin date, used by levels 6–9.
        int beginYear = beginDate.getYear();

        Set<String> activityIds;

        switch (level) {
            case 1:
                activityIds = findActivityIds(
                        schoolTypeId,
                        beginDate,
                        endDate,
                        zoneId);

                break;
            case 2:
                // Level 2 returns an empty set, so that level adds no activities.
                activityIds = Sets.newHashSet();
                break;
            case 3:
                // Same zone and school type, with both bounds moved back by 4 months through
                // decrementsMonths.
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.decrementsMonths(beginDate, 4),
                        T3Date.decrementsMonths(endDate, 4),
                        zoneId);
                break;
            case 4:
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.incrementsMonths(beginDate, 4),
                        T3Date.incrementsMonths(endDate, 4),
                        zoneId);
                break;
            case 5:
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.decrementsMonths(beginDate, 12),
                        T3Date.decrementsMonths(endDate, 12),
                        zoneId);
                break;
            case 6:
                
                // Month 1 to month 12 of the begin year, whatever months the configured period
                // covers.
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.newDate(1, beginYear),
                        T3Date.newDate(12, beginYear),
                        zoneId);
                break;
            case 7:
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.newDate(1, beginYear - 1),
                        T3Date.newDate(12, beginYear - 1),
                        zoneId);
                break;
            case 8:
                
                // Same year span as level 6, but over every zone id in the configuration rather
                // than the single zone.
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.newDate(1, beginYear),
                        T3Date.newDate(12, beginYear),
                        getSampleStratum().getConfiguration().getZoneIds());
                break;
            case 9:
                activityIds = findActivityIds(
                        schoolTypeId,
                        T3Date.newDate(1, beginYear - 1),
                        T3Date.newDate(12, beginYear - 1),
                        getSampleStratum().getConfiguration().getZoneIds());
                break;
            case 10:
                // Level 10 also yields no activities.
                activityIds = Sets.newHashSet();
                break;
            default:
                // Levels outside 1 to 10 are rejected.
                throw new IllegalStateException("Can not find activities for sample stratum at level " + level);
        }

        return activityIds;

    }

}
