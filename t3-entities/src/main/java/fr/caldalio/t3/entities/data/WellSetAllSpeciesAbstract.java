/*
 * Holds the persistent state of a well set of all species: two float weights, an activity and a
 * weight category of well plan. Every getter and setter passes through the fireOn hooks of
 * TopiaEntityAbstract before and after it touches the field. accept hands the four properties to
 * an EntityVisitor in a fixed order. getAggregate and getComposite report no related entities.
 * WellSetAllSpeciesImpl extends this class and adds nothing.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * WellSetAllSpecies entity.
 *
 * The properties of this bean are :
 * <ul><li>{@link #weight}</li>
 * <li>{@link #propWeight}</li>
 * <li>{@link #activity}</li>
 * <li>{@link #weightCategoryWellPlan}</li></ul>
 */
public abstract class WellSetAllSpeciesAbstract extends TopiaEntityAbstract implements WellSetAllSpecies {

    /** Serial UID */
    private static final long serialVersionUID = 4151318126898855557L;

    static {
        // Runs once, when the class is loaded. It passes the entity key and one key per property
        // to I18n.n_ and keeps none of the results.
        I18n.n_("t3.common.wellSetAllSpecies", new Object[0]);
        I18n.n_("t3.common.weight", new Object[0]);
        I18n.n_("t3.common.propWeight", new Object[0]);
        I18n.n_("t3.common.activity", new Object[0]);
        I18n.n_("t3.common.weightCategoryWellPlan", new Object[0]);
    }

    /**
     * Primitive float, so it reads 0.0 until a value is set, and it can never be null.
     */
    protected float weight;

    protected float propWeight;

    /**
     * Reference to the activity, null until set; WellSetAllSpeciesDAOAbstract.findAllByActivity
     * matches on this property.
     */
    protected Activity activity;

    protected WeightCategoryWellPlan weightCategoryWellPlan;

    /**
     * Calls start, then one visit per property in declaration order with its name, declared type
     * and current value, then end. A property added to this class must also be added here, or
     * visitors will not see it.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_WEIGHT, float.class, weight);
        visitor.visit(this, PROPERTY_PROP_WEIGHT, float.class, propWeight);
        visitor.visit(this, PROPERTY_ACTIVITY, Activity.class, activity);
        visitor.visit(this, PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, WeightCategoryWellPlan.class, weightCategoryWellPlan);
        visitor.end(this);
    }

    /**
     * The old value is captured first so that both hooks get the same pair. Example: with weight
     * at 0.0, setWeight(12.5f) passes (0.0, 12.5) to fireOnPreWrite, assigns, then passes (0.0,
     * 12.5) to fireOnPostWrite. An exception thrown from the pre-write hook leaves the field
     * unchanged.
     */
    @Override
    public void setWeight(float weight) {
        float oldValue = this.weight;
        fireOnPreWrite(PROPERTY_WEIGHT, oldValue, weight);
        this.weight = weight;
        fireOnPostWrite(PROPERTY_WEIGHT, oldValue, weight);
    }

    /**
     * The returned value is read between the pre-read and post-read hooks, so a change the
     * pre-read hook makes to the field is what the caller receives.
     */
    @Override
    public float getWeight() {
        fireOnPreRead(PROPERTY_WEIGHT, weight);
        float result = this.weight;
        fireOnPostRead(PROPERTY_WEIGHT, weight);
        return result;
    }

    @Override
    public void setPropWeight(float propWeight) {
        float oldValue = this.propWeight;
        fireOnPreWrite(PROPERTY_PROP_WEIGHT, oldValue, propWeight);
        this.propWeight = propWeight;
        fireOnPostWrite(PROPERTY_PROP_WEIGHT, oldValue, propWeight);
    }

    @Override
    public float getPropWeight() {
        fireOnPreRead(PROPERTY_PROP_WEIGHT, propWeight);
        float result = this.propWeight;
        fireOnPostRead(PROPERTY_PROP_WEIGHT, propWeight);
        return result;
    }

    /**
     * Same pre-write, assign, post-write order as setWeight. A null argument is stored as is.
     */
    @Override
    public void setActivity(Activity activity) {
        Activity oldValue = this.activity;
        fireOnPreWrite(PROPERTY_ACTIVITY, oldValue, activity);
        this.activity = activity;
        fireOnPostWrite(PROPERTY_ACTIVITY, oldValue, activity);
    }

    @Override
    public Activity getActivity() {
        fireOnPreRead(PROPERTY_ACTIVITY, activity);
        Activity result = this.activity;
        fireOnPostRead(PROPERTY_ACTIVITY, activity);
        return result;
    }

    @Override
    public void setWeightCategoryWellPlan(WeightCategoryWellPlan weightCategoryWellPlan) {
        WeightCategoryWellPlan oldValue = this.weightCategoryWellPlan;
        fireOnPreWrite(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, oldValue, weightCategoryWellPlan);
        this.weightCategoryWellPlan = weightCategoryWellPlan;
        fireOnPostWrite(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, oldValue, weightCategoryWellPlan);
    }

    @Override
    public WeightCategoryWellPlan getWeightCategoryWellPlan() {
        fireOnPreRead(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, weightCategoryWellPlan);
        WeightCategoryWellPlan result = this.weightCategoryWellPlan;
        fireOnPostRead(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, weightCategoryWellPlan);
        return result;
    }

    /**
     * tmp starts empty and nothing is added to it here, so the loop never runs and every call
     * returns a new, empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * Uses the same empty tmp as getAggregate, so the result is always an empty list. If entries
     * were added, nulls would be skipped before recursing into each entry's own composite.
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
