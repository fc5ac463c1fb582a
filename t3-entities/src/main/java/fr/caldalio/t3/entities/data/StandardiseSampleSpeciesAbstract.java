/*
 * Holds the state of a standardised sample species: a species reference and a collection of
 * frequencies. Every write goes through pre- and post-write events, and the species read goes
 * through read events, so listeners on the entity see each change. accept walks the two properties
 * for a visitor. getComposite returns the frequencies, each followed by its own composites, as the
 * entity's owned children.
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
 * The standardised measures of one species in a sample.
 *
 * The properties of this bean are :
 * <ul><li>{@link #species}</li>
 * <li>{@link #standardiseSampleSpeciesFrequency}</li></ul>
 */
public abstract class StandardiseSampleSpeciesAbstract extends TopiaEntityAbstract implements StandardiseSampleSpecies {

    /** Serial UID */
    private static final long serialVersionUID = 3942723427174387577L;

    static {
        // Names the i18n keys for the entity and its two properties once, when the class loads.
        I18n.n_("t3.common.standardiseSampleSpecies", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.standardiseSampleSpeciesFrequency", new Object[0]);
    }

    protected Species species;

    protected Collection<StandardiseSampleSpeciesFrequency> standardiseSampleSpeciesFrequency;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visits species, then the frequency collection typed by container and element class,
        // between start and end.
        visitor.start(this);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        visitor.visit(this, PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, Collection.class, StandardiseSampleSpeciesFrequency.class, standardiseSampleSpeciesFrequency);
        visitor.end(this);
    }

    @Override
    public void setSpecies(Species species) {
        // The old value is kept so both events carry the old and new pair; pre-write fires while
        // the field still holds the old value.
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
    public void addStandardiseSampleSpeciesFrequency(StandardiseSampleSpeciesFrequency standardiseSampleSpeciesFrequency) {
        // The collection is created lazily on the first add, so it stays null until then; the
        // post-write event gets the new size, e.g. 1 after the first add, with null as old value.
        fireOnPreWrite(PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, null, standardiseSampleSpeciesFrequency);
        if (this.standardiseSampleSpeciesFrequency == null) {
            this.standardiseSampleSpeciesFrequency = new ArrayList<StandardiseSampleSpeciesFrequency>();
        }
        this.standardiseSampleSpeciesFrequency.add(standardiseSampleSpeciesFrequency);
        fireOnPostWrite(PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, this.standardiseSampleSpeciesFrequency.size(), null, standardiseSampleSpeciesFrequency);
    }

    @Override
    public void setStandardiseSampleSpeciesFrequency(Collection<StandardiseSampleSpeciesFrequency> standardiseSampleSpeciesFrequency) {
        // The old collection is copied so listeners keep its former contents even if that
        // collection object changes later. The given collection itself is stored, so the caller's
        // later edits show in the entity.
        Collection<StandardiseSampleSpeciesFrequency> oldValue = this.standardiseSampleSpeciesFrequency != null ? new ArrayList<StandardiseSampleSpeciesFrequency>(this.standardiseSampleSpeciesFrequency) : null;
        fireOnPreWrite(PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, oldValue, standardiseSampleSpeciesFrequency);
        this.standardiseSampleSpeciesFrequency = standardiseSampleSpeciesFrequency;
        fireOnPostWrite(PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, oldValue, standardiseSampleSpeciesFrequency);
    }

    @Override
    public Collection<StandardiseSampleSpeciesFrequency> getStandardiseSampleSpeciesFrequency() {
        // Unlike getSpecies, this fires no read events and returns the live collection, which may
        // be null.
        return standardiseSampleSpeciesFrequency;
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
        if (getStandardiseSampleSpeciesFrequency() != null) {
            tmp.addAll(getStandardiseSampleSpeciesFrequency());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // A null collection adds nothing and null members are skipped; the walk is depth first,
        // e.g. two frequencies give [f1, f1's composites, f2, f2's composites].
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
