/*
 * Stores one plan line of a well: a float weight, an int count, a weight category, a species and
 * an activity. Each setter fires pre-write and then post-write around the assignment, and each
 * getter fires pre-read and then post-read around the field read. All events are keyed by the
 * PROPERTY_ constants from WellPlan, so listener names match the names WellPlanDAOAbstract queries
 * on. accept walks the same five properties, and the entity owns and aggregates nothing.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 *
 *
 * A well plan contains a species, its count, its weight and its weight
 * category.
 * 
 * The properties of this bean are :
 * <ul><li>{@link #weight}</li>
 * <li>{@link #number}</li>
 * <li>{@link #weightCategoryWellPlan}</li>
 * <li>{@link #species}</li>
 * <li>{@link #activity}</li></ul>
 *
 * @see WeightCategoryWellPlan
 * @see Well
 *
 */
public abstract class WellPlanAbstract extends TopiaEntityAbstract implements WellPlan {

    /** Serial UID */
    private static final long serialVersionUID = 7363726459311187509L;

    static {
        // Runs once at class load, passing the entity label key and each property label key to
        // I18n.n_.
        I18n.n_("t3.common.wellPlan", new Object[0]);
        I18n.n_("t3.common.weight", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
        I18n.n_("t3.common.weightCategoryWellPlan", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.activity", new Object[0]);
    }

    /**
     * Weight of the fishes caught in the well.
     */
    protected float weight;

    /**
     * The number of fishes represented in the well.
     */
    protected int number;

    /**
     * The weight category of the fishes.
     */
    protected WeightCategoryWellPlan weightCategoryWellPlan;

    protected Species species;

    protected Activity activity;

    /**
     * Visits the five properties in declaration order between start and end; the primitive values
     * are boxed when passed.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "weight", float.class, weight);
        visitor.visit(this, "number", int.class, number);
        visitor.visit(this, "weightCategoryWellPlan", WeightCategoryWellPlan.class, weightCategoryWellPlan);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "activity", Activity.class, activity);
        visitor.end(this);
    }

    public void setWeight(float weight) {
        float oldValue = this.weight;
        // Listeners still see the old weight stored during pre-write; post-write runs after the
        // assignment with the same old and new values.
        fireOnPreWrite(PROPERTY_WEIGHT, oldValue, weight);
        this.weight = weight;
        fireOnPostWrite(PROPERTY_WEIGHT, oldValue, weight);
    }

    public float getWeight() {
        // The read events receive the current value, and the method returns the value read between
        // them.
        fireOnPreRead(PROPERTY_WEIGHT, this.weight);
        float result = this.weight;
        fireOnPostRead(PROPERTY_WEIGHT, result);
        return result;
    }

    public void setNumber(int number) {
        int oldValue = this.number;
        fireOnPreWrite(PROPERTY_NUMBER, oldValue, number);
        this.number = number;
        fireOnPostWrite(PROPERTY_NUMBER, oldValue, number);
    }

    public int getNumber() {
        fireOnPreRead(PROPERTY_NUMBER, this.number);
        int result = this.number;
        fireOnPostRead(PROPERTY_NUMBER, result);
        return result;
    }

    public void setWeightCategoryWellPlan(WeightCategoryWellPlan weightCategoryWellPlan) {
        WeightCategoryWellPlan oldValue = this.weightCategoryWellPlan;
        fireOnPreWrite(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, oldValue, weightCategoryWellPlan);
        this.weightCategoryWellPlan = weightCategoryWellPlan;
        fireOnPostWrite(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, oldValue, weightCategoryWellPlan);
    }

    public WeightCategoryWellPlan getWeightCategoryWellPlan() {
        fireOnPreRead(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, this.weightCategoryWellPlan);
        WeightCategoryWellPlan result = this.weightCategoryWellPlan;
        fireOnPostRead(PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, result);
        return result;
    }

    public void setSpecies(Species species) {
        Species oldValue = this.species;
        // References are stored as given, null included, and nothing ties the species to the
        // weight category.
        fireOnPreWrite(PROPERTY_SPECIES, oldValue, species);
        this.species = species;
        fireOnPostWrite(PROPERTY_SPECIES, oldValue, species);
    }

    public Species getSpecies() {
        fireOnPreRead(PROPERTY_SPECIES, this.species);
        Species result = this.species;
        fireOnPostRead(PROPERTY_SPECIES, result);
        return result;
    }

    public void setActivity(Activity activity) {
        Activity oldValue = this.activity;
        fireOnPreWrite(PROPERTY_ACTIVITY, oldValue, activity);
        this.activity = activity;
        fireOnPostWrite(PROPERTY_ACTIVITY, oldValue, activity);
    }

    public Activity getActivity() {
        fireOnPreRead(PROPERTY_ACTIVITY, this.activity);
        Activity result = this.activity;
        fireOnPostRead(PROPERTY_ACTIVITY, result);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is never filled, so getAggregate always returns an empty list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        // Likewise always empty, so Well.getComposite lists each plan but nothing beneath it.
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
