package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

/**
 *
 *
 * A well plan contains a species, its count, its weight and its weight
 * category.
 *
 * @see WeightCategoryWellPlan
 * @see Well
 * 
 */
public interface WellPlan extends T3DataEntity, SpeciesAware, ActivityAware {

    /**
     * These names are used for events and DAO queries and must match the field names, or lookups
     * by property fail.
     */
    String PROPERTY_WEIGHT = "weight";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_WEIGHT_CATEGORY_WELL_PLAN = "weightCategoryWellPlan";

    String PROPERTY_SPECIES = "species";

    String PROPERTY_ACTIVITY = "activity";

    /**
     * Set the weight on well of the fishes.
     *
     * @param weight the weight of the fishes in the well
     */
    void setWeight(float weight);

    /**
     * Weight and number are primitives, so unset values read as 0.
     */
    float getWeight();

    /**
     * Set the number of fishes represented in the well.
     *
     * @param number the number of fishes caught in the well
     */
    void setNumber(int number);

    int getNumber();

    /**
     * Set the weight category of the fishes.
     *
     * @param weightCategoryWellPlan the weight category of the fishes.
     */
    void setWeightCategoryWellPlan(WeightCategoryWellPlan weightCategoryWellPlan);

    WeightCategoryWellPlan getWeightCategoryWellPlan();

    void setSpecies(Species species);

    Species getSpecies();

    void setActivity(Activity activity);

    Activity getActivity();
}
