/*
 * Entity base for the fishes of one species measured in a sample. It holds an int ldlfFlag, a
 * Species reference and a collection of SampleSpeciesFrequency children. Scalar setters and
 * getters surround each field access with write or read events. The collection is created lazily
 * on the first add and replaced by reference on set. Its getter returns it with no events and
 * possibly null. The frequencies are the only part of the composite: getComposite walks them,
 * while getAggregate stays empty.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * The fishes of one species measured in a sample, with their frequencies by length class.
 *
 * The properties of this bean are :
 * <ul><li>{@link #ldlfFlag}</li>
 * <li>{@link #species}</li>
 * <li>{@link #sampleSpeciesFrequency}</li></ul>
 */
public abstract class SampleSpeciesAbstract extends TopiaEntityAbstract implements SampleSpecies {

    /** Serial UID */
    private static final long serialVersionUID = 4472597238169086909L;

    static {
        I18n.n_("t3.common.sampleSpecies", new Object[0]);
        I18n.n_("t3.common.ldlfFlag", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.sampleSpeciesFrequency", new Object[0]);
    }

    /**
     * All three fields start at their defaults: ldlfFlag is 0, and species and
     * sampleSpeciesFrequency are null until set or added.
     */
    protected int ldlfFlag;

    protected Species species;

    protected Collection<SampleSpeciesFrequency> sampleSpeciesFrequency;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_LDLF_FLAG, int.class, ldlfFlag);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        // The collection is visited with both its container type and its element type, so a
        // visitor can walk the frequencies it holds.
        visitor.visit(this, PROPERTY_SAMPLE_SPECIES_FREQUENCY, Collection.class, SampleSpeciesFrequency.class, sampleSpeciesFrequency);
        visitor.end(this);
    }

    @Override
    public void setLdlfFlag(int ldlfFlag) {
        int oldValue = this.ldlfFlag;
        fireOnPreWrite(PROPERTY_LDLF_FLAG, oldValue, ldlfFlag);
        this.ldlfFlag = ldlfFlag;
        fireOnPostWrite(PROPERTY_LDLF_FLAG, oldValue, ldlfFlag);
    }

    @Override
    public int getLdlfFlag() {
        fireOnPreRead(PROPERTY_LDLF_FLAG, ldlfFlag);
        int result = this.ldlfFlag;
        fireOnPostRead(PROPERTY_LDLF_FLAG, ldlfFlag);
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
    public void addSampleSpeciesFrequency(SampleSpeciesFrequency sampleSpeciesFrequency) {
        // Pre-write fires with a null old value before the collection exists, so a listener at
        // this point cannot rely on the field being non-null.
        fireOnPreWrite(PROPERTY_SAMPLE_SPECIES_FREQUENCY, null, sampleSpeciesFrequency);
        // Lazy creation lets add work on a fresh entity whose collection is still null.
        if (this.sampleSpeciesFrequency == null) {
            this.sampleSpeciesFrequency = new ArrayList<SampleSpeciesFrequency>();
        }
        this.sampleSpeciesFrequency.add(sampleSpeciesFrequency);
        // Post-write gets the size after the add. For example, the first add on a null collection
        // creates it and reports 1; a third add reports 3.
        fireOnPostWrite(PROPERTY_SAMPLE_SPECIES_FREQUENCY, this.sampleSpeciesFrequency.size(), null, sampleSpeciesFrequency);
    }

    @Override
    public void setSampleSpeciesFrequency(Collection<SampleSpeciesFrequency> sampleSpeciesFrequency) {
        // The old contents are copied before the write, so listeners still see them after the
        // field is replaced, even if the caller then changes the new collection.
        Collection<SampleSpeciesFrequency> oldValue = this.sampleSpeciesFrequency != null ? new ArrayList<SampleSpeciesFrequency>(this.sampleSpeciesFrequency) : null;
        fireOnPreWrite(PROPERTY_SAMPLE_SPECIES_FREQUENCY, oldValue, sampleSpeciesFrequency);
        // The caller's collection is stored by reference and may be null; later changes the caller
        // makes to it show up in this entity.
        this.sampleSpeciesFrequency = sampleSpeciesFrequency;
        fireOnPostWrite(PROPERTY_SAMPLE_SPECIES_FREQUENCY, oldValue, sampleSpeciesFrequency);
    }

    @Override
    public Collection<SampleSpeciesFrequency> getSampleSpeciesFrequency() {
        // Returns the field itself, with no read events, so callers may get null before any add or
        // set, and changes they make go straight into this entity.
        return sampleSpeciesFrequency;
    }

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

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // The null guard covers an entity that has never had a frequency added or set.
        if (getSampleSpeciesFrequency() != null) {
            tmp.addAll(getSampleSpeciesFrequency());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // Null elements are skipped. Each frequency is added before its own composite
            // entities, giving a depth-first list with parents first.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
