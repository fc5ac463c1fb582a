/*
 * Loads and judges the sample data of a level-3 sample stratum for the ocean-specific subclasses
 * that pick zones and date ranges per level. findActivityIds unions DAO results over one or more
 * zones, filterActivities keeps activities whose trip vessel is a possible sample vessel, and
 * mergeNewActivities adds their species frequencies and catch weights, restricted to the
 * configured species, into the stratum's multimaps. Merging also grows two pieces of instance
 * state: a fish count per configured species and a total sample weight. isStratumOk reads that
 * state, so its answer covers every activity merged so far by this loader.
 */
package fr.caldalio.t3.actions.data.level3;

import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.AbstractSampleStratumLoader;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.SpeciesDAO;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.type.T3Date;
import fr.caldalio.t3.services.ioc.InjectDAO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.nuiton.topia.TopiaException;

public abstract class AbstractLevel3SampleStratumLoader extends AbstractSampleStratumLoader<Level3Configuration, Level3SampleStratum> {

    private final float catchStratumTotalWeight;
    private final float maximumWeightRatio;
    /**
     * Per-species minimum fish count from the configuration; isStratumOk expects an entry for
     * every configured species id.
     */
    private final Map<String, Integer> minimumSampleCount;
    /**
     * Seeded with 0 for every configured species in the constructor, so the get-and-add in
     * mergeNewActivities never unboxes a missing value.
     */
    private Map<String, Integer> sampleStratumTotalCount;
    private final Set<String> specieIds;
    /**
     * Starts at 0 and only ever grows as activities are merged.
     */
    private float sampleStratumTotalWeight;
    @InjectDAO(entityType = Activity.class)
    protected ActivityDAO activityDAO;

    public AbstractLevel3SampleStratumLoader(Level3SampleStratum sampleStratum) {
        super(sampleStratum);
        this.catchStratumTotalWeight = sampleStratum.getCatchStratumTotalWeight();
        Level3Configuration configuration = sampleStratum.getLevelConfiguration();
        this.maximumWeightRatio = configuration.getStratumWeightRatio();
        this.minimumSampleCount = sampleStratum.getConfiguration().getStratumMinimumCountBySpecie();
        this.specieIds = configuration.getSpeciesIds();
        this.sampleStratumTotalCount = Maps.newHashMap();
        for (String specieId : specieIds) {
            sampleStratumTotalCount.put(specieId, 0);
        }
    }

    @Override
    protected Set<String> findActivityIds(String schoolTypeId,
                                          T3Date beginDate,
                                          T3Date endDate,
                                          String... zoneIds) throws TopiaException {
        Set<String> result = Sets.newHashSet();

        // One DAO query per zone; the HashSet drops an activity id found in several zones, and an
        // empty zoneIds array yields an empty set.
        for (String zoneId : zoneIds) {
            List<String> activityIds = activityDAO.findAllActivityIdsForSampleStratum(
                    getSampleStratum().getConfiguration().getZoneTableName(),
                    zoneId,
                    schoolTypeId,
                    beginDate,
                    endDate);
            result.addAll(activityIds);
        }
        return result;

    }

    @Override
    protected Set<Activity> filterActivities(Set<String> activityIds) throws TopiaException {
        Set<Activity> result = Sets.newHashSet();
        Set<Vessel> possibleVessels = getSampleStratum().getConfiguration().getPossibleSampleVessels();
        for (String activityId : activityIds) {
            // The loaded activity and its trip are used directly, so each id must resolve to an
            // activity with a trip.
            Activity activity = activityDAO.findByTopiaId(activityId);

            Trip trip = activity.getTrip();
            // Activities from vessels outside the configured sample vessels are skipped.
            if (!possibleVessels.contains(trip.getVessel())) {
                continue;
            }

            result.add(activity);
        }
        return result;
    }

    @Override
    protected void mergeNewActivities(Set<Activity> activities) throws TopiaException {
        Multimap<Activity, SetSpeciesFrequency> allSetSpecieFrequencies = getSetSpecieFrequencies();
        Multimap<Activity, SetSpeciesCatWeight> allSetSpecieCatWeights = getSetSpecieCatWeights();
        for (Activity activity : activities) {

            Collection<SetSpeciesFrequency> setSpeciesFrequencies = activity.getSetSpeciesFrequency();

            if (CollectionUtils.isNotEmpty(setSpeciesFrequencies)) {
                // Frequencies are passed to SpeciesDAO.retainSpecies with the configured species
                // ids before being used.
                SpeciesDAO.retainSpecies(setSpeciesFrequencies, specieIds);
            }

            // Checked again after retainSpecies, so an activity whose frequency collection ends up
            // empty adds nothing to the multimap or the counts.
            if (CollectionUtils.isNotEmpty(setSpeciesFrequencies)) {
                allSetSpecieFrequencies.putAll(activity, setSpeciesFrequencies);

                // Every configured species is updated, adding 0 when the activity holds no
                // frequency row for it.
                for (String specieId : specieIds) {
                    int newCount = computeSampleCount(setSpeciesFrequencies, specieId);
                    int oldCount = sampleStratumTotalCount.get(specieId);
                    sampleStratumTotalCount.put(specieId, oldCount + newCount);
                }
            }

            Collection<SetSpeciesCatWeight> setSpeciesCatWeights = activity.getSetSpeciesCatWeight();

            if (CollectionUtils.isNotEmpty(setSpeciesCatWeights)) {

                SpeciesDAO.retainSpecies(setSpeciesCatWeights, specieIds);
            }

            // Same re-check for catch weights: only a non-empty collection is stored and added to
            // the stratum weight.
            if (CollectionUtils.isNotEmpty(setSpeciesCatWeights)) {

                allSetSpecieCatWeights.putAll(activity, setSpeciesCatWeights);

                sampleStratumTotalWeight += computeSampleWeight(setSpeciesCatWeights, specieIds);
            }
        }

    }

    @Override
    public boolean isStratumOk() {
        // Example: catch weight 1000 over sample weight 250 gives ratio 4, which passes when the
        // maximum is 5; a sample weight still at 0 makes a positive catch weight divide to
        // Infinity, so the stratum fails.
        float weightRatio = catchStratumTotalWeight / sampleStratumTotalWeight;
        if (weightRatio > maximumWeightRatio) {
            return false;
        }

        for (String specieId : specieIds) {
            int sampleCount = sampleStratumTotalCount.get(specieId);
            // Unboxing throws if the configuration has no minimum for a configured species id.
            int minCount = minimumSampleCount.get(specieId);
            // One species below its minimum fails the whole stratum, even when the weight ratio
            // passed.
            if (sampleCount < minCount) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sums getNumber over rows whose species id equals specieId; e.g. rows of 12 and 8 for that
     * species and 30 for another give 20.
     */
    protected int computeSampleCount(Collection<SetSpeciesFrequency> newDatas, String specieId) {
        int newCount = 0;
        for (SetSpeciesFrequency newData : newDatas) {
            Species species = newData.getSpecies();
            if (!specieId.equals(species.getTopiaId())) {
                continue;
            }
            newCount += newData.getNumber();
        }
        return newCount;
    }
}
