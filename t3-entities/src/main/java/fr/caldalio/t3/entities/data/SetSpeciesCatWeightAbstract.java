/*
 * Holds the state of a SetSpeciesCatWeight entity: a primitive float weight plus Species and
 * WeightCategoryTreatment references. Each setter fires a pre-write event with the old and new
 * value, stores the new one, then fires post-write. Each getter brackets its read with pre-read
 * and post-read events. accept visits the three fields in declaration order between start and end.
 * getAggregate and getComposite both start from empty seed lists, so neither walks the two
 * references.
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

public abstract class SetSpeciesCatWeightAbstract extends TopiaEntityAbstract implements SetSpeciesCatWeight {

    /**
     * Primitive, so it defaults to 0 and cannot be null; the two references default to null.
     */
    protected float weight;

    protected Species species;

    protected WeightCategoryTreatment weightCategoryTreatment;

    private static final long serialVersionUID = 3774917409492119861L;

    static {
        // Only names the i18n keys of the entity and its three properties when the class loads;
        // the return values are discarded.
        I18n.n_("t3.common.setSpeciesCatWeight", new Object[0]);
        I18n.n_("t3.common.weight", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.weightCategoryTreatment", new Object[0]);
    }

    /**
     * {@inheritDoc}
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "weight", float.class, weight);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "weightCategoryTreatment", WeightCategoryTreatment.class, weightCategoryTreatment);
        visitor.end(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWeight(float weight) {
        // The old value is captured first so both events get the same pair, e.g. old 0.0 and new
        // 4.2; the field changes only between the two events.
        float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getWeight() {
        fireOnPreRead("weight", this.weight);
        float result = this.weight;
        fireOnPostRead("weight", this.weight);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Species getSpecies() {
        // Read between the pre-read and post-read events, like the other two getters.
        fireOnPreRead("species", this.species);
        Species result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWeightCategoryTreatment(WeightCategoryTreatment weightCategoryTreatment) {
        // Replaces the reference only; the previous category object is passed to listeners but not
        // otherwise touched.
        WeightCategoryTreatment oldValue = this.weightCategoryTreatment;
        fireOnPreWrite("weightCategoryTreatment", oldValue, weightCategoryTreatment);
        this.weightCategoryTreatment = weightCategoryTreatment;
        fireOnPostWrite("weightCategoryTreatment", oldValue, weightCategoryTreatment);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WeightCategoryTreatment getWeightCategoryTreatment() {
        fireOnPreRead("weightCategoryTreatment", this.weightCategoryTreatment);
        WeightCategoryTreatment result = this.weightCategoryTreatment;
        fireOnPostRead("weightCategoryTreatment", this.weightCategoryTreatment);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // The seed list is never filled, so the result is always empty.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        // Same empty seed, so no composites are ever returned and the species and category
        // references are not included.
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
