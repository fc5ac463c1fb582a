/*
 * Entity base for the number of fishes of one species and length class, raised to the set. It
 * holds three properties: an int length class, a float number and a Species reference. Each setter
 * and getter surrounds its field access with write or read events keyed by the PROPERTY_
 * constants. accept walks the three properties in a fixed order. The species reference is not
 * listed in the aggregate or the composite, so both lists come out empty.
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

/**
 * Number of fishes of one species and length class of a sample well, raised to the set.
 *
 * The properties of this bean are :
 * <ul><li>{@link #lfLengthClass}</li>
 * <li>{@link #number}</li>
 * <li>{@link #species}</li></ul>
 */
public abstract class SampleSetSpeciesFrequencyAbstract extends TopiaEntityAbstract implements SampleSetSpeciesFrequency {

    /** Serial UID */
    private static final long serialVersionUID = 7143222138124291040L;

    static {
        // Registers, at class load, the i18n keys of the entity label and of each of its three
        // properties.
        I18n.n_("t3.common.sampleSetSpeciesFrequency", new Object[0]);
        I18n.n_("t3.common.lfLengthClass", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
    }

    /**
     * lfLengthClass and number are primitives and read 0 until set; species is null until set.
     */
    protected int lfLengthClass;

    protected float number;

    protected Species species;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // Properties are visited in the order length class, number, species, with int.class and
        // float.class as declared types, so a visitor sees the primitive types rather than their
        // wrappers.
        visitor.visit(this, PROPERTY_LF_LENGTH_CLASS, int.class, lfLengthClass);
        visitor.visit(this, PROPERTY_NUMBER, float.class, number);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        visitor.end(this);
    }

    @Override
    public void setLfLengthClass(int lfLengthClass) {
        // Setter order: keep the old value, fire pre-write, assign, then fire post-write.
        // Listeners thus get both values, and a pre-write listener that throws leaves the field
        // unchanged.
        int oldValue = this.lfLengthClass;
        fireOnPreWrite(PROPERTY_LF_LENGTH_CLASS, oldValue, lfLengthClass);
        this.lfLengthClass = lfLengthClass;
        fireOnPostWrite(PROPERTY_LF_LENGTH_CLASS, oldValue, lfLengthClass);
    }

    @Override
    public int getLfLengthClass() {
        // Getters fire pre-read and post-read around the read, both with the current field value,
        // and return the value read between them.
        fireOnPreRead(PROPERTY_LF_LENGTH_CLASS, lfLengthClass);
        int result = this.lfLengthClass;
        fireOnPostRead(PROPERTY_LF_LENGTH_CLASS, lfLengthClass);
        return result;
    }

    @Override
    public void setNumber(float number) {
        float oldValue = this.number;
        fireOnPreWrite(PROPERTY_NUMBER, oldValue, number);
        this.number = number;
        fireOnPostWrite(PROPERTY_NUMBER, oldValue, number);
    }

    @Override
    public float getNumber() {
        fireOnPreRead(PROPERTY_NUMBER, number);
        float result = this.number;
        fireOnPostRead(PROPERTY_NUMBER, number);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite(PROPERTY_SPECIES, oldValue, species);
        this.species = species;
        fireOnPostWrite(PROPERTY_SPECIES, oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead(PROPERTY_SPECIES, species);
        Species result = this.species;
        fireOnPostRead(PROPERTY_SPECIES, species);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // species is not added to tmp, so the loop does not run and this returns an empty list, as
        // getComposite below does too.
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
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
