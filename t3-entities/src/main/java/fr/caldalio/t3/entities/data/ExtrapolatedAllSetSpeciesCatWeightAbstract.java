/*
 * Holds a weight and a length class keyed by species and treatment weight category, with a
 * reference to an activity. Each getter and setter brackets the field access with the pre and post
 * read or write notifications inherited from TopiaEntityAbstract, reporting the property name and
 * the values. accept exposes the five properties to a visitor in declaration order, and
 * getAggregate and getComposite report related entities for graph traversal.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class ExtrapolatedAllSetSpeciesCatWeightAbstract extends TopiaEntityAbstract implements ExtrapolatedAllSetSpeciesCatWeight {

static {
I18n.n_("t3.common.extrapolatedAllSetSpeciesCatWeight");
I18n.n_("t3.common.weight");
I18n.n_("t3.common.lfLengthClass");
I18n.n_("t3.common.species");
I18n.n_("t3.common.weightCategoryTreatment");
I18n.n_("t3.common.activity");

}

    protected float weight;
    /**
     * The primitive int and float fields default to 0 until set, while the three references start
     * as null.
     */
    protected int lfLengthClass;
    protected Species species;
    protected WeightCategoryTreatment weightCategoryTreatment;
    protected Activity activity;

    private static final long serialVersionUID = 7161629840556372280L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Reports weight and lfLengthClass with float.class and int.class as their declared types,
        // then the three references, all between start and end.
        visitor.start(this);
        visitor.visit(this, "weight", float.class, weight);
        visitor.visit(this, "lfLengthClass", int.class, lfLengthClass);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "weightCategoryTreatment", WeightCategoryTreatment.class, weightCategoryTreatment);
        visitor.visit(this, "activity", Activity.class, activity);
        visitor.end(this);
    }

    @Override
    public void setWeight(float weight) {
        // Capturing the old value first lets both events carry old and new; the field changes only
        // after the pre-write event has fired.
        float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    @Override
    public float getWeight() {
        fireOnPreRead("weight", weight);
        float result = weight;
        fireOnPostRead("weight", weight);
        return result;
    }

    @Override
    public void setLfLengthClass(int lfLengthClass) {
        int oldValue = this.lfLengthClass;
        fireOnPreWrite("lfLengthClass", oldValue, lfLengthClass);
        this.lfLengthClass = lfLengthClass;
        fireOnPostWrite("lfLengthClass", oldValue, lfLengthClass);
    }

    @Override
    public int getLfLengthClass() {
        fireOnPreRead("lfLengthClass", lfLengthClass);
        int result = lfLengthClass;
        fireOnPostRead("lfLengthClass", lfLengthClass);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead("species", species);
        Species result = species;
        fireOnPostRead("species", species);
        return result;
    }

    @Override
    public void setWeightCategoryTreatment(WeightCategoryTreatment weightCategoryTreatment) {
        WeightCategoryTreatment oldValue = this.weightCategoryTreatment;
        fireOnPreWrite("weightCategoryTreatment", oldValue, weightCategoryTreatment);
        this.weightCategoryTreatment = weightCategoryTreatment;
        fireOnPostWrite("weightCategoryTreatment", oldValue, weightCategoryTreatment);
    }

    @Override
    public WeightCategoryTreatment getWeightCategoryTreatment() {
        fireOnPreRead("weightCategoryTreatment", weightCategoryTreatment);
        WeightCategoryTreatment result = weightCategoryTreatment;
        fireOnPostRead("weightCategoryTreatment", weightCategoryTreatment);
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        // The activity link is a plain reference: setting it here updates nothing on the Activity
        // side.
        Activity oldValue = this.activity;
        fireOnPreWrite("activity", oldValue, activity);
        this.activity = activity;
        fireOnPostWrite("activity", oldValue, activity);
    }

    @Override
    public Activity getActivity() {
        fireOnPreRead("activity", activity);
        Activity result = activity;
        fireOnPostRead("activity", activity);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is created empty and never filled, so the loop body is skipped and the returned list
        // is empty; any entity it held would appear before its own aggregate.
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
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // Null entries are skipped here, whereas getAggregate adds every entry
            // unconditionally.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
