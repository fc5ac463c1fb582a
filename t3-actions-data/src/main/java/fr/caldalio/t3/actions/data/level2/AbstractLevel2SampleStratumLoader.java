package fr.caldalio.t3.actions.data.level2;

import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.AbstractSampleStratumLoader;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.reference.SpeciesDAO;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.type.T3Date;
import fr.caldalio.t3.services.ioc.InjectDAO;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.nuiton.topia.TopiaException;

/**
 * Level 2 sample loader shared by the ocean-specific loaders, which search the same level windows
 * as the level 3 ones. While activities are merged it tracks the sampled weight that isStratumOk
 * tests, with the number of sampled activities the school type may ask for.
 */
public abstract class AbstractLevel2SampleStratumLoader extends AbstractSampleStratumLoader<Level2Configuration, Level2SampleStratum> {

    private final float catchStratumTotalWeight;
    private final float maximumWeightRatio;
    private final Integer thresholdNumber;
    private final Set<String> specieIds;
    private float sampleStratumTotalWeight;
    @InjectDAO(entityType = Activity.class)
    protected ActivityDAO activityDAO;

    public AbstractLevel2SampleStratumLoader(Level2SampleStratum sampleStratum) {
        super(sampleStratum);
        this.catchStratumTotalWeight = sampleStratum.getCatchStratumTotalWeight();
        Level2Configuration configuration = sampleStratum.getLevelConfiguration();
        this.maximumWeightRatio = configuration.getStratumWeightRatio();
        this.thresholdNumber = sampleStratum.getConfiguration().getSchoolType().getThresholdNumberLevel2();
        this.specieIds = configuration.getSpeciesIds();
    }

    /**
     * Configured window with both ends moved by the given number of months, in the configured
     * zone.
     */
    protected Set<String> findActivityIdsInMonths(int months) throws TopiaException {
        StratumConfiguration<Level2Configuration> configuration = getSampleStratum().getConfiguration();
        return findActivityIds(configuration.getSchoolType().getTopiaId(),
                               T3Date.incrementsMonths(configuration.getBeginDate(), months),
                               T3Date.incrementsMonths(configuration.getEndDate(), months),
                               configuration.getZone().getTopiaId());
    }

    /**
     * From newDate(1, year) to newDate(12, year), the year being the begin date's one moved by the
     * given number of years, in the configured zone or over all zone ids of the configuration.
     */
    protected Set<String> findActivityIdsInYear(int years, boolean allZones) throws TopiaException {
        StratumConfiguration<Level2Configuration> configuration = getSampleStratum().getConfiguration();
        int year = configuration.getBeginDate().getYear() + years;
        String[] zoneIds = allZones ? configuration.getZoneIds() : new String[]{configuration.getZone().getTopiaId()};
        return findActivityIds(configuration.getSchoolType().getTopiaId(),
                               T3Date.newDate(1, year),
                               T3Date.newDate(12, year),
                               zoneIds);
    }

    @Override
    protected Set<String> findActivityIds(String schoolTypeId,
                                          T3Date beginDate,
                                          T3Date endDate,
                                          String... zoneIds) throws TopiaException {
        Set<String> result = Sets.newHashSet();
        for (String zoneId : zoneIds) {
            result.addAll(activityDAO.findAllActivityIdsForSampleStratum(
                    getSampleStratum().getConfiguration().getZoneTableName(),
                    zoneId,
                    schoolTypeId,
                    beginDate,
                    endDate));
        }
        return result;
    }

    @Override
    protected Set<Activity> filterActivities(Set<String> activityIds) throws TopiaException {
        Set<Activity> result = Sets.newHashSet();
        Set<Vessel> possibleVessels = getSampleStratum().getConfiguration().getPossibleSampleVessels();
        for (String activityId : activityIds) {
            Activity activity = activityDAO.findByTopiaId(activityId);
            if (possibleVessels.contains(activity.getTrip().getVessel())) {
                result.add(activity);
            }
        }
        return result;
    }

    /**
     * Frequencies and category weights are narrowed to the configured species before they are
     * merged; the weight of the category weights adds to the sampled weight.
     */
    @Override
    protected void mergeNewActivities(Set<Activity> activities) throws TopiaException {
        for (Activity activity : activities) {
            Collection<SetSpeciesFrequency> setSpeciesFrequencies = activity.getSetSpeciesFrequency();
            if (CollectionUtils.isNotEmpty(setSpeciesFrequencies)) {
                SpeciesDAO.retainSpecies(setSpeciesFrequencies, specieIds);
                getSetSpecieFrequencies().putAll(activity, setSpeciesFrequencies);
            }
            Collection<SetSpeciesCatWeight> setSpeciesCatWeights = activity.getSetSpeciesCatWeight();
            if (CollectionUtils.isNotEmpty(setSpeciesCatWeights)) {
                SpeciesDAO.retainSpecies(setSpeciesCatWeights, specieIds);
                getSetSpecieCatWeights().putAll(activity, setSpeciesCatWeights);
                sampleStratumTotalWeight += computeSampleWeight(setSpeciesCatWeights, specieIds);
            }
        }
    }

    /**
     * OK when the catch/sample weight ratio is not above the configured one and, if the school
     * type sets a threshold number, at least that many activities brought category weights.
     */
    @Override
    public boolean isStratumOk() {
        float weightRatio = catchStratumTotalWeight / sampleStratumTotalWeight;
        if (weightRatio > maximumWeightRatio) {
            return false;
        }
        return thresholdNumber == null || getSetSpecieCatWeights().keySet().size() >= thresholdNumber;
    }
}
