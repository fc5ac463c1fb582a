/*
 * Holds the persistent state of a corrected elementary catch: a raw catch weight, an optional
 * corrected weight and flag, and references to a species and a treatment weight category. Each
 * getter and setter wraps the field access in the pre and post read or write notifications
 * inherited from TopiaEntityAbstract, so observers see every access with the property name and the
 * values involved. accept walks the same five properties for a visitor, and getAggregate and
 * getComposite report related entities for graph traversal.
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

public abstract class CorrectedElementaryCatchAbstract extends TopiaEntityAbstract implements CorrectedElementaryCatch {

static {
I18n.n_("t3.common.correctedElementaryCatch");
I18n.n_("t3.common.catchWeight");
I18n.n_("t3.common.correctedCatchWeight");
I18n.n_("t3.common.correctedFlag");
I18n.n_("t3.common.weightCategoryTreatment");
I18n.n_("t3.common.species");

}

    /**
     * Primitive, so it is never null and reads as 0 before being set; the corrected weight and
     * flag below are boxed and are set back to null by deleteComputedDataLevel2 in
     * CorrectedElementaryCatchImpl.
     */
    protected float catchWeight;
    protected Float correctedCatchWeight;
    protected Boolean correctedFlag;
    protected WeightCategoryTreatment weightCategoryTreatment;
    protected Species species;

    private static final long serialVersionUID = 7090467239672428643L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visits the properties in a fixed order between start and end, passing name, declared
        // type and value; the primitive field is reported as float.class while the boxed ones use
        // Float.class and Boolean.class.
        visitor.start(this);
        visitor.visit(this, "catchWeight", float.class, catchWeight);
        visitor.visit(this, "correctedCatchWeight", Float.class, correctedCatchWeight);
        visitor.visit(this, "correctedFlag", Boolean.class, correctedFlag);
        visitor.visit(this, "weightCategoryTreatment", WeightCategoryTreatment.class, weightCategoryTreatment);
        visitor.visit(this, "species", Species.class, species);
        visitor.end(this);
    }

    @Override
    public void setCatchWeight(float catchWeight) {
        // The old value is captured before assignment so both notifications can report the change
        // from old to new; the pre-write event fires while the field still holds the old value.
        float oldValue = this.catchWeight;
        fireOnPreWrite("catchWeight", oldValue, catchWeight);
        this.catchWeight = catchWeight;
        fireOnPostWrite("catchWeight", oldValue, catchWeight);
    }

    @Override
    public float getCatchWeight() {
        // Reads are bracketed like writes, and the value returned is copied after the pre-read
        // notification has run.
        fireOnPreRead("catchWeight", catchWeight);
        float result = catchWeight;
        fireOnPostRead("catchWeight", catchWeight);
        return result;
    }

    @Override
    public void setCorrectedCatchWeight(Float correctedCatchWeight) {
        // Null is accepted and passed through to both notifications, which is how
        // deleteComputedDataLevel2 clears this value.
        Float oldValue = this.correctedCatchWeight;
        fireOnPreWrite("correctedCatchWeight", oldValue, correctedCatchWeight);
        this.correctedCatchWeight = correctedCatchWeight;
        fireOnPostWrite("correctedCatchWeight", oldValue, correctedCatchWeight);
    }

    @Override
    public Float getCorrectedCatchWeight() {
        fireOnPreRead("correctedCatchWeight", correctedCatchWeight);
        Float result = correctedCatchWeight;
        fireOnPostRead("correctedCatchWeight", correctedCatchWeight);
        return result;
    }

    @Override
    public void setCorrectedFlag(Boolean correctedFlag) {
        Boolean oldValue = this.correctedFlag;
        fireOnPreWrite("correctedFlag", oldValue, correctedFlag);
        this.correctedFlag = correctedFlag;
        fireOnPostWrite("correctedFlag", oldValue, correctedFlag);
    }

    @Override
    public Boolean getCorrectedFlag() {
        fireOnPreRead("correctedFlag", correctedFlag);
        Boolean result = correctedFlag;
        fireOnPostRead("correctedFlag", correctedFlag);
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
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp starts empty and nothing is added to it, so the loop never runs and an empty list is
        // returned; any entity it held would be added followed by its own aggregate, depth first.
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
        // Unlike getAggregate, null entries are skipped before recursing into getComposite.
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
