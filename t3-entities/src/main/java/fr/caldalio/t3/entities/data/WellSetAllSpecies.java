package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

/**
 *
 *
 * An all species set in a well of a trip.
 *
 * The properties of this bean are :
 * <ul>
 * <li>weight</li>
 * <li>propWeight</li>
 * <li>activity</li>
 * <li>weightCategoryWellPlan</li>
 * </ul>
 *
 * @see Well
 * @see WeightCategoryWellPlan
 * @see Activity
 *
 */
public interface WellSetAllSpecies extends T3DataEntity, ActivityAware {

    /**
     * Unlike WellPlan, this set holds no species: it extends ActivityAware but not SpeciesAware.
     */
    String PROPERTY_WEIGHT = "weight";

    /**
     * The proportion and the weight are separate floats; nothing here derives one from the other.
     */
    String PROPERTY_PROP_WEIGHT = "propWeight";

    String PROPERTY_ACTIVITY = "activity";

    String PROPERTY_WEIGHT_CATEGORY_WELL_PLAN = "weightCategoryWellPlan";

    /**
     * Set the weight of the set.
     *
     * @param weight the weight of the set
     */
    void setWeight(float weight);

    float getWeight();

    /**
     * Set the proportion weight of the set.
     *
     * @param propWeight proportion weight of the set
     */
    void setPropWeight(float propWeight);

    float getPropWeight();

    /**
     * Set the activity linked with this well set.
     *
     * @param activity the activity linked with this well set.
     */
    void setActivity(Activity activity);

    /**
     * Redeclared from ActivityAware; the annotation requires that a parent interface declares
     * getActivity.
     */
    @Override
    Activity getActivity();

    /**
     * Set the weight category of the set.
     *
     * @param weightCategoryWellPlan the weight category of the set
     */
    void setWeightCategoryWellPlan(WeightCategoryWellPlan weightCategoryWellPlan);

    WeightCategoryWellPlan getWeightCategoryWellPlan();
}
