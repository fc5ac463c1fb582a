/*
 * Stores a frequency record on the persistence framework's base entity: an integer lfLengthClass,
 * a number, and references to an Activity and a Species. Each accessor brackets its field read or
 * write with pre- and post- notification calls, and writes carry the old and new values. accept
 * hands the four properties to a visitor in declaration order. The aggregate and composite queries
 * always return empty lists.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class ExtrapolatedAllSetSpeciesFrequencyAbstract extends TopiaEntityAbstract implements ExtrapolatedAllSetSpeciesFrequency {

    /**
     * lfLengthClass and number are primitives that default to 0, while activity and species stay
     * null until they are set.
     */
    protected int lfLengthClass;
    protected int number;
    protected Activity activity;
    protected Species species;

    private static final long serialVersionUID = 3486402049512661604L;

    static {
I18n.n_("t3.common.extrapolatedAllSetSpeciesFrequency", new Object[0]);
        I18n.n_("t3.common.lfLengthClass", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
        I18n.n_("t3.common.activity", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
    }

    /**
     * Between start and end, the visitor sees the raw field values in the order lfLengthClass,
     * number, activity, species. No read notifications fire.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "lfLengthClass", int.class, lfLengthClass);
        visitor.visit(this, "number", int.class, number);
        visitor.visit(this, "activity", Activity.class, activity);
        visitor.visit(this, "species", Species.class, species);
        visitor.end(this);
    }

    public void setLfLengthClass(int lfLengthClass) {
        int oldValue = this.lfLengthClass;
        fireOnPreWrite("lfLengthClass", oldValue, lfLengthClass);
        this.lfLengthClass = lfLengthClass;
        fireOnPostWrite("lfLengthClass", oldValue, lfLengthClass);
    }

    public int getLfLengthClass() {
        fireOnPreRead("lfLengthClass", this.lfLengthClass);
        int result = this.lfLengthClass;
        fireOnPostRead("lfLengthClass", this.lfLengthClass);
        return result;
    }

    public void setNumber(int number) {
        int oldValue = this.number;
        fireOnPreWrite("number", oldValue, number);
        this.number = number;
        fireOnPostWrite("number", oldValue, number);
    }

    public int getNumber() {
        fireOnPreRead("number", this.number);
        int result = this.number;
        fireOnPostRead("number", this.number);
        return result;
    }

    public void setActivity(Activity activity) {
        // Setting the reference to null still sends both write calls, with the previous activity
        // reported as the old value.
        Activity oldValue = this.activity;
        fireOnPreWrite("activity", oldValue, activity);
        this.activity = activity;
        fireOnPostWrite("activity", oldValue, activity);
    }

    public Activity getActivity() {
        fireOnPreRead("activity", this.activity);
        Activity result = this.activity;
        fireOnPostRead("activity", this.activity);
        return result;
    }

    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    public Species getSpecies() {
        fireOnPreRead("species", this.species);
        // The field is read once into result after the pre-read call, so the returned value is the
        // one held at that point.
        Species result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is never filled, so the loop is skipped and callers get a fresh empty list each
        // time.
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
            // The null guard would drop unset references before recursing into their composites,
            // but tmp is empty, so nothing reaches it.
            if(entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }

        return result;
    }

}
