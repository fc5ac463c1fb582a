/*
 * Loads the catches of a level-3 catch stratum as a multimap from activity to its corrected
 * elementary catches. loadDatas queries activity ids for the configured zone, school type and date
 * range, then filterActivities loads each activity. It keeps only activities whose trip vessel is
 * a possible catch vessel and only catches of the configured species. An activity left with no
 * usable catch gets no key at all.
 */
package fr.caldalio.t3.actions.data.level3;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.AbstractCatchStratumLoader;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.services.ioc.InjectDAO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.nuiton.topia.TopiaException;

public class Level3CatchStratumLoader extends AbstractCatchStratumLoader<Level3Configuration> {

    @InjectDAO(entityType = Activity.class)
    protected ActivityDAO activityDAO;

    @Override
    public Multimap<Activity, CorrectedElementaryCatch> loadDatas(StratumConfiguration<Level3Configuration> configuration) throws TopiaException {
        // Queries a single zone id, the configured zone, over the configured begin and end dates.
        List<String> activityIds = activityDAO.findAllActivityIdsForCatchStratum(
                configuration.getZoneTableName(),
                configuration.getZone().getTopiaId(),
                configuration.getSchoolType().getTopiaId(),
                configuration.getBeginDate(),
                configuration.getEndDate());

        return filterActivities(configuration, activityIds);
    }

    protected Multimap<Activity, CorrectedElementaryCatch> filterActivities(StratumConfiguration<Level3Configuration> configuration, List<String> activityIds) throws TopiaException {
        Set<Vessel> possibleVessels = configuration.getPossibleCatchVessels();
        Multimap<Activity, CorrectedElementaryCatch> result = ArrayListMultimap.create();

        // Species ids come from the level-3 configuration; catches of any other species are
        // dropped below.
        Set<String> specieIds = configuration.getConfiguration().getSpeciesIds();

        for (String activityId : activityIds) {
            Activity activity = activityDAO.findByTopiaId(activityId);


            Trip trip = activity.getTrip();
            if (!possibleVessels.contains(trip.getVessel())) {
                continue;
            }
            Collection<CorrectedElementaryCatch> catches = activity.getCorrectedElementaryCatch();

            // Activities without corrected catches are skipped before the species filter.
            if (CollectionUtils.isEmpty(catches)) {
                continue;
            }
            
            // A HashSet, so catches equal to one another collapse to one before being added to the
            // ArrayListMultimap.
            Collection<CorrectedElementaryCatch> catchesToUse = Sets.newHashSet();
            for (CorrectedElementaryCatch aCatch : catches) {
                String specieId = aCatch.getSpecies().getTopiaId();
                if (!specieIds.contains(specieId)) {
                    continue;
                }
                catchesToUse.add(aCatch);
            }
            // Skipping here keeps the invariant that every key in the result has at least one
            // catch.
            if (CollectionUtils.isEmpty(catchesToUse)) {
                continue;
            }
            
            result.putAll(activity, catchesToUse);

        }
        return result;
    }
}
