/*
 * Holds one pairing of a Country and a Species as a persistent entity. Both references are read
 * and written only through the framework's listener hooks. Its interface extends TopiaEntity
 * rather than T3ReferenceEntity, so unlike the ocean entity it carries no code property. accept
 * passes country then species to an EntityVisitor, and RF1SpeciesForFleetDAOAbstract looks rows up
 * by either reference.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * A species kept to compute the raising factor 1 of a fleet (country).
 *
 * The properties of this bean are :
 * <ul><li>{@link #country}</li>
 * <li>{@link #species}</li></ul>
 */
public abstract class RF1SpeciesForFleetAbstract extends TopiaEntityAbstract implements RF1SpeciesForFleet {

    /** Serial UID */
    private static final long serialVersionUID = 5257982254735691220L;

    static {
        // Registers with I18n, once at class load, the label keys for the entity and its two
        // properties.
        I18n.n_("t3.common.RF1SpeciesForFleet", new Object[0]);
        I18n.n_("t3.common.country", new Object[0]);
        I18n.n_("t3.common.species", new Object[0]);
    }

    /**
     * Both references are null until a setter assigns them; SpeciesDAOAbstract.delete sets species
     * back to null when the referenced species is removed.
     */
    protected Country country;

    protected Species species;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_COUNTRY, Country.class, country);
        visitor.visit(this, PROPERTY_SPECIES, Species.class, species);
        visitor.end(this);
    }

    @Override
    public void setCountry(Country country) {
        Country oldValue = this.country;
        // Setting the same country again still fires both write events, because no equality check
        // guards the assignment.
        fireOnPreWrite(PROPERTY_COUNTRY, oldValue, country);
        this.country = country;
        fireOnPostWrite(PROPERTY_COUNTRY, oldValue, country);
    }

    @Override
    public Country getCountry() {
        fireOnPreRead(PROPERTY_COUNTRY, country);
        Country result = this.country;
        fireOnPostRead(PROPERTY_COUNTRY, country);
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
        // Since tmp is always empty, aggregate and composite are empty lists, and neither includes
        // the country or the species reference.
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
