/*
 * Persistent base state for one length-class frequency at set level: a length class, a fractional
 * number and the species it belongs to. The getters and setters fire the framework's pre/post read
 * and write notifications around each field access. accept reports the three properties in
 * declaration order. Unlike the sample frequency, number is a float here, and the species is held
 * as a direct reference. The aggregate and composite lists are always empty.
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

public abstract class SetSpeciesFrequencyAbstract extends TopiaEntityAbstract implements SetSpeciesFrequency {

    static {
        // i18n keys
        I18n.n_("t3.common.setSpeciesFrequency");
        I18n.n_("t3.common.lfLengthClass");
        I18n.n_("t3.common.number");
        I18n.n_("t3.common.species");
    }

    /** serialVersionUID. */
    private static final long serialVersionUID = 3978757893095109683L;

    protected int lfLengthClass;

    /**
     * Stored as a float, so it can carry the non-integer values produced by extrapolation, unlike
     * the int count of a sample frequency.
     */
    protected float number;

    protected Species species;

    /**
     * The species is passed as a reference property with type Species. The two numbers are
     * primitive types.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        {
            visitor.visit(this, "lfLengthClass", int.class, lfLengthClass);
            visitor.visit(this, "number", float.class, number);
            visitor.visit(this, "species", Species.class, species);
        }
        visitor.end(this);
    }

    @Override
    public void setLfLengthClass(int lfLengthClass) {
        int oldvalue = this.lfLengthClass;
        fireOnPreWrite("lfLengthClass", oldvalue, lfLengthClass);
        this.lfLengthClass = lfLengthClass;
        fireOnPostWrite("lfLengthClass", oldvalue, lfLengthClass);
    }

    @Override
    public int getLfLengthClass() {
        fireOnPreRead("lfLengthClass", this.lfLengthClass);
        int result = this.lfLengthClass;
        fireOnPostRead("lfLengthClass", this.lfLengthClass);
        return result;
    }

    @Override
    public void setNumber(float number) {
        float oldvalue = this.number;
        fireOnPreWrite("number", oldvalue, number);
        this.number = number;
        fireOnPostWrite("number", oldvalue, number);
    }

    @Override
    public float getNumber() {
        fireOnPreRead("number", this.number);
        float result = this.number;
        fireOnPostRead("number", this.number);
        return result;
    }

    /**
     * Old and new species references are both handed to the listeners, so a change of species can
     * be observed before and after assignment.
     */
    @Override
    public void setSpecies(Species species) {
        Species oldvalue = this.species;
        fireOnPreWrite("species", oldvalue, species);
        this.species = species;
        fireOnPostWrite("species", oldvalue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead("species", this.species);
        Species result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

    /**
     * The loop runs over a freshly created, empty list, so the species reference is not included
     * and the result is always empty.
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
     * Same as getAggregate with a null guard. The result is always empty.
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
