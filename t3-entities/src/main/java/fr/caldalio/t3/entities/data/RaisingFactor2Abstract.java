/*
 * Holds the country, harbour and vessel simple type of a raising factor 2, each behind accessors
 * that fire the entity's read or write notifications around the field access. accept reports these
 * three properties to an EntityVisitor between start and end.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.VesselSimpleType;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * A raising factor 2, given for a country, a harbour and a vessel simple type.
 *
 * The properties of this bean are :
 * <ul><li>{@link #country}</li>
 * <li>{@link #harbour}</li>
 * <li>{@link #vesselSimpleType}</li></ul>
 */
public abstract class RaisingFactor2Abstract extends TopiaEntityAbstract implements RaisingFactor2 {

    /** Serial UID */
    private static final long serialVersionUID = 3293143515607798169L;

    static {
        // Runs once at class load, naming the i18n keys for the entity and its three properties.
        I18n.n_("t3.common.raisingFactor2", new Object[0]);
        I18n.n_("t3.common.country", new Object[0]);
        I18n.n_("t3.common.harbour", new Object[0]);
        I18n.n_("t3.common.vesselSimpleType", new Object[0]);
    }

    /**
     * These references may be null; nothing here checks them.
     */
    protected Country country;

    protected Harbour harbour;

    protected VesselSimpleType vesselSimpleType;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // The visit order follows the declaration order of the fields: country, harbour, then
        // vessel simple type.
        visitor.visit(this, PROPERTY_COUNTRY, Country.class, country);
        visitor.visit(this, PROPERTY_HARBOUR, Harbour.class, harbour);
        visitor.visit(this, PROPERTY_VESSEL_SIMPLE_TYPE, VesselSimpleType.class, vesselSimpleType);
        visitor.end(this);
    }

    @Override
    public void setCountry(Country country) {
        // The old value is taken first so that the pre-write and post-write events both receive
        // old and new; the field changes only between them.
        Country oldValue = this.country;
        fireOnPreWrite(PROPERTY_COUNTRY, oldValue, country);
        this.country = country;
        fireOnPostWrite(PROPERTY_COUNTRY, oldValue, country);
    }

    @Override
    public Country getCountry() {
        // Both read events get the current field value; the copy made between them is returned.
        fireOnPreRead(PROPERTY_COUNTRY, country);
        Country result = this.country;
        fireOnPostRead(PROPERTY_COUNTRY, country);
        return result;
    }

    @Override
    public void setHarbour(Harbour harbour) {
        // Same write sequence as setCountry, applied to the harbour.
        Harbour oldValue = this.harbour;
        fireOnPreWrite(PROPERTY_HARBOUR, oldValue, harbour);
        this.harbour = harbour;
        fireOnPostWrite(PROPERTY_HARBOUR, oldValue, harbour);
    }

    @Override
    public Harbour getHarbour() {
        // Same read sequence as getCountry.
        fireOnPreRead(PROPERTY_HARBOUR, harbour);
        Harbour result = this.harbour;
        fireOnPostRead(PROPERTY_HARBOUR, harbour);
        return result;
    }

    @Override
    public void setVesselSimpleType(VesselSimpleType vesselSimpleType) {
        // Same write sequence for the vessel simple type.
        VesselSimpleType oldValue = this.vesselSimpleType;
        fireOnPreWrite(PROPERTY_VESSEL_SIMPLE_TYPE, oldValue, vesselSimpleType);
        this.vesselSimpleType = vesselSimpleType;
        fireOnPostWrite(PROPERTY_VESSEL_SIMPLE_TYPE, oldValue, vesselSimpleType);
    }

    @Override
    public VesselSimpleType getVesselSimpleType() {
        fireOnPreRead(PROPERTY_VESSEL_SIMPLE_TYPE, vesselSimpleType);
        VesselSimpleType result = this.vesselSimpleType;
        fireOnPostRead(PROPERTY_VESSEL_SIMPLE_TYPE, vesselSimpleType);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Each entity found is followed by its own aggregate, which gives a depth-first flattened
        // list.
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
            // Null entries are skipped; each kept entity is followed by its own composite.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
