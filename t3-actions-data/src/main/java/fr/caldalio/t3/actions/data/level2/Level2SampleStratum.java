/*
 * Aggregates a level-2 sample stratum's sampled set catch weights for the later level-2
 * computation. After the base initialisation, init totals the weights per weight category and
 * species, then sums those into one total per category. getTotalWeights builds each category's
 * per-species map from the rows returned by getSetSpecieCatWeights(). newLoader picks an
 * ocean-specific loader from the zone's ocean code. The catch stratum total weight is fixed at
 * construction and only exposed to callers.
 */
package fr.caldalio.t3.actions.data.level2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import fr.caldalio.t3.actions.data.AbstractSampleStratum;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.services.T3ServiceContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class Level2SampleStratum extends AbstractSampleStratum<Level2Configuration, Level2SampleStratum> {

    protected final float catchStratumTotalWeight;

    /**
     * Weight category to (species to summed sampled weight), null until init runs, then holding
     * one inner map per category passed to init.
     */
    protected Map<WeightCategoryTreatment, Map<Species, Float>> sampleTotalWeightByCategoryAndSpecie;

    /**
     * Weight category to the sum of that category's per-species weights, kept alongside the nested
     * map so callers need not re-add them.
     */
    protected Map<WeightCategoryTreatment, Float> sampleTotalWeightByCategory;

    public Level2SampleStratum(StratumConfiguration<Level2Configuration> configuration, float catchStratumTotalWeight) {
        super(configuration);
        this.catchStratumTotalWeight = catchStratumTotalWeight;
    }

    @Override
    protected AbstractLevel2SampleStratumLoader newLoader() {
        // Ocean code 1 selects the Atlantic loader and 2 the Indian one; any other code, e.g. 3,
        // throws as soon as a loader is requested.
        int oceanCode = getConfiguration().getZone().getOcean().getCode();
        AbstractLevel2SampleStratumLoader result;
        switch (oceanCode) {
            case 1:
                result = new Level2SampleStratumLoaderAtlantic(this);
                break;
            case 2:
                result = new Level2SampleStratumLoaderIndian(this);
                break;
            default:
                throw new IllegalStateException("Not implemented for ocean with code " + oceanCode);
        }
        return result;
    }

    @Override
    public void init(T3ServiceContext serviceContext,
                     Collection<WeightCategoryTreatment> weightCategories,
                     Collection<Species> species) throws Exception {

        // Runs before the loop because getTotalWeights reads the set catch weights through
        // getSetSpecieCatWeights().
        super.init(serviceContext, weightCategories, species);

        // Both maps are created anew on each init, so calling init again replaces the totals
        // instead of adding to them.
        sampleTotalWeightByCategoryAndSpecie = Maps.newHashMap();

        sampleTotalWeightByCategory = Maps.newHashMap();

        for (WeightCategoryTreatment weightCategory : weightCategories) {
            Map<Species, Float> totalWeightBySpecie = getTotalWeights(weightCategory, species);
            sampleTotalWeightByCategoryAndSpecie.put(
                    weightCategory,
                    totalWeightBySpecie
            );
            // Example: species A summing to 3.5 and B to 1.5 give a category total of 5.0; species
            // with no rows add their 0.
            float totalWeightForWeightCategory = 0;
            for (Float weight : totalWeightBySpecie.values()) {
                totalWeightForWeightCategory += weight;
            }
            sampleTotalWeightByCategory.put(
                    weightCategory, totalWeightForWeightCategory
            );
        }
    }

    protected Map<Species, Float> getTotalWeights(WeightCategoryTreatment weightCategory,
                                                  Collection<Species> species) {
        Map<Species, Float> result = Maps.newHashMap();

        // Copies the values into a new list so that itr.remove below prunes only this local copy
        // and leaves the stratum's own multimap untouched.
        Collection<SetSpeciesCatWeight> allWeights = Lists.newArrayList(getSetSpecieCatWeights().values());

        Iterator<SetSpeciesCatWeight> itr = allWeights.iterator();
        while (itr.hasNext()) {
            SetSpeciesCatWeight setSpeciesCatWeight = itr.next();
            if (!weightCategory.equals(setSpeciesCatWeight.getWeightCategoryTreatment())) {
                itr.remove();
            }
        }

        // Every requested species gets an entry, even with weight 0 when no row matches, so
        // callers can read each species without a null check.
        for (Species specie : species) {

            float totalWeight = 0;
            for (SetSpeciesCatWeight setSpeciesCatWeight : allWeights) {
                if (weightCategory.equals(setSpeciesCatWeight.getWeightCategoryTreatment()) &&
                    specie.equals(setSpeciesCatWeight.getSpecies())) {
                    totalWeight += setSpeciesCatWeight.getWeight();
                }
            }
            result.put(specie, totalWeight);

        }

        return result;
    }

    public float getCatchStratumTotalWeight() {
        return catchStratumTotalWeight;
    }

    /**
     * Returns the live map, not a copy; it is null if init has not run.
     */
    public Map<WeightCategoryTreatment, Map<Species, Float>> getSampleTotalWeightByCategoryAndSpecie() {
        return sampleTotalWeightByCategoryAndSpecie;
    }

    public Map<WeightCategoryTreatment, Float> getSampleTotalWeightByCategory() {
        return sampleTotalWeightByCategory;
    }


}
