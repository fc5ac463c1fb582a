package fr.caldalio.t3.actions.data;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.type.T3Date;

import java.util.Collection;
import java.util.Set;

import org.nuiton.topia.TopiaException;

/**
 * Gathers the sampled activities of a sample stratum, level by level: each level searches a wider
 * window, and the loader stops as soon as the stratum is OK or after the last level of the ocean.
 *
 * @param <C> type of the level configuration
 * @param <S> type of the sample stratum
 */
public abstract class AbstractSampleStratumLoader<C, S extends AbstractSampleStratum<C, S>> {

    private final S sampleStratum;

    private final Multimap<Activity, SetSpeciesFrequency> setSpecieFrequencies = ArrayListMultimap.create();

    private final Multimap<Activity, SetSpeciesCatWeight> setSpecieCatWeights = ArrayListMultimap.create();

    protected AbstractSampleStratumLoader(S sampleStratum) {
        this.sampleStratum = sampleStratum;
    }

    /**
     * @param level a level, from 1 to the last one
     * @return ids of the activities the level searches
     * @throws TopiaException if any
     */
    protected abstract Set<String> findActivityIds(int level) throws TopiaException;

    /**
     * @return ids of the sampled activities of the school type in the zones, from the begin
     * month to the end month
     * @throws TopiaException if any
     */
    protected abstract Set<String> findActivityIds(String schoolTypeId,
                                                   T3Date beginDate,
                                                   T3Date endDate,
                                                   String... zoneIds) throws TopiaException;

    /**
     * @return the activities of the given ids that the stratum may use
     * @throws TopiaException if any
     */
    protected abstract Set<Activity> filterActivities(Set<String> activityIds) throws TopiaException;

    /**
     * Adds the data of the activities to the stratum.
     *
     * @throws TopiaException if any
     */
    protected abstract void mergeNewActivities(Set<Activity> activities) throws TopiaException;

    /**
     * @return true when what was merged is enough for the stratum
     */
    public abstract boolean isStratumOk();

    /**
     * Runs the levels from 1 upwards: the activities of the level not merged yet are filtered,
     * then merged. Stops as soon as the stratum is OK, or after the last level.
     *
     * @return the level it stopped at
     * @throws TopiaException if any
     */
    public int load() throws TopiaException {
        int lastLevel = getLastLevel();
        Set<String> mergedActivityIds = Sets.newHashSet();
        int level = 0;
        boolean stratumOk = false;
        while (!stratumOk && level < lastLevel) {
            level++;
            Set<String> activityIds = findActivityIds(level);
            activityIds.removeAll(mergedActivityIds);
            Set<Activity> activities = filterActivities(activityIds);
            mergeNewActivities(activities);
            for (Activity activity : activities) {
                mergedActivityIds.add(activity.getTopiaId());
            }
            stratumOk = isStratumOk();
        }
        return level;
    }

    /**
     * The level windows (of level 2 and level 3 alike) end at level 10 for the Atlantic Ocean
     * (code 1) and at level 9 for the Indian Ocean (code 2).
     *
     * @return the last level of the stratum's ocean
     */
    protected int getLastLevel() {
        int oceanCode = sampleStratum.getConfiguration().getZone().getOcean().getCode();
        switch (oceanCode) {
            case 1:
                return 10;
            case 2:
                return 9;
            default:
                throw new IllegalStateException("Not implemented for ocean with code " + oceanCode);
        }
    }

    /**
     * @return the sum of the weights of the given species
     */
    protected float computeSampleWeight(Collection<SetSpeciesCatWeight> newDatas, Set<String> specieIds) {
        float newWeight = 0;
        for (SetSpeciesCatWeight newData : newDatas) {
            if (specieIds.contains(newData.getSpecies().getTopiaId())) {
                newWeight += newData.getWeight();
            }
        }
        return newWeight;
    }

    public S getSampleStratum() {
        return sampleStratum;
    }

    public Multimap<Activity, SetSpeciesFrequency> getSetSpecieFrequencies() {
        return setSpecieFrequencies;
    }

    public Multimap<Activity, SetSpeciesCatWeight> getSetSpecieCatWeights() {
        return setSpecieCatWeights;
    }
}
