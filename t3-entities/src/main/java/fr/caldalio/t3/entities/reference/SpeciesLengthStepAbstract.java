/*
 * Holds the field state of a species length step and routes every property access through the
 * Topia listener hooks. Each setter captures the old value, fires a pre-write event, assigns the
 * field and then fires a post-write event. Each getter fires pre-read and post-read events around
 * reading the field. accept walks the five properties in a fixed order for an EntityVisitor.
 * getAggregate and getComposite iterate a list that starts empty and has nothing added, so both
 * return empty lists.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SpeciesLengthStepAbstract extends TopiaEntityAbstract implements SpeciesLengthStep {

    protected int ld1Class;
    protected int lfClass;
    protected float ratio;
    protected Species species;
    protected Ocean ocean;

    static {
        // to make sure gettext use this key
        I18n.n_("t3.common.speciesLengthStep");
        I18n.n_("t3.common.ld1Class");
        I18n.n_("t3.common.lfClass");
        I18n.n_("t3.common.ratio");
        I18n.n_("t3.common.species");
        I18n.n_("t3.common.ocean");
    }

    private static final long serialVersionUID = 4050254908874045538L;

    /**
     * The visitor gets start, then one visit per property with its declared type and raw field
     * value, then end. Fields are read directly, so no read events fire during a visit.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_LD1_CLASS, int.class, ld1Class);
        visitor.visit(this, PROPERTY_LF_CLASS, int.class, lfClass);
        visitor.visit(this, PROPERTY_RATIO, float.class, ratio);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.end(this);
    }

    @Override
    public void setLd1Class(int ld1Class) {
        // The old value is captured before the pre-write event, so both events carry the same old
        // and new pair. For example, changing 5 to 7 reports 5 and 7 to the pre-write and
        // post-write listeners alike.
        int oldValue = this.ld1Class;
        fireOnPreWrite(PROPERTY_LD1_CLASS, oldValue, ld1Class);
        this.ld1Class = ld1Class;
        fireOnPostWrite(PROPERTY_LD1_CLASS, oldValue, ld1Class);
    }

    @Override
    public int getLd1Class() {
        // The value returned is read after the pre-read event fires, and it is the same value
        // passed to the post-read event.
        fireOnPreRead(PROPERTY_LD1_CLASS, ld1Class);
        int result = ld1Class;
        fireOnPostRead(PROPERTY_LD1_CLASS, ld1Class);
        return result;
    }

    @Override
    public void setLfClass(int lfClass) {
        int oldValue = this.lfClass;
        fireOnPreWrite(PROPERTY_LF_CLASS, oldValue, lfClass);
        this.lfClass = lfClass;
        fireOnPostWrite(PROPERTY_LF_CLASS, oldValue, lfClass);
    }

    @Override
    public int getLfClass() {
        fireOnPreRead(PROPERTY_LF_CLASS, lfClass);
        int result = lfClass;
        fireOnPostRead(PROPERTY_LF_CLASS, lfClass);
        return result;
    }

    @Override
    public void setRatio(float ratio) {
        float oldValue = this.ratio;
        fireOnPreWrite(PROPERTY_RATIO, oldValue, ratio);
        this.ratio = ratio;
        fireOnPostWrite(PROPERTY_RATIO, oldValue, ratio);
    }

    @Override
    public float getRatio() {
        fireOnPreRead(PROPERTY_RATIO, ratio);
        float result = ratio;
        fireOnPostRead(PROPERTY_RATIO, ratio);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        // Only the reference is stored, with no null check, so a null species is assigned and
        // passed to listeners as is.
        Species oldValue = this.species;
        fireOnPreWrite(PROPERTY_SPECIES, oldValue, species);
        this.species = species;
        fireOnPostWrite(PROPERTY_SPECIES, oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead(PROPERTY_SPECIES, species);
        Species result = species;
        fireOnPostRead(PROPERTY_SPECIES, species);
        return result;
    }

    @Override
    public void setOcean(Ocean ocean) {
        Ocean oldValue = this.ocean;
        fireOnPreWrite(PROPERTY_OCEAN, oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite(PROPERTY_OCEAN, oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead(PROPERTY_OCEAN, ocean);
        Ocean result = ocean;
        fireOnPostRead(PROPERTY_OCEAN, ocean);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // Nothing is added to tmp, so the loop body never runs. If it had entries, each would be
        // added before its own aggregate, depth first, with no null check.
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            result.add(e);
            result.addAll(e.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : tmp) {
            // Null entries are skipped here, unlike in getAggregate, so a null would not reach the
            // recursive getComposite call.
            if (e != null) {
                result.add(e);
                result.addAll(e.getComposite());
            }
        }
        return result;
    }

}
