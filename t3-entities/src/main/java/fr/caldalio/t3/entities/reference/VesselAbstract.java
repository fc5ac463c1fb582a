/*
 * Holds a vessel's code, its two country references and its vessel type as persistent fields, and
 * routes each access through the inherited event hooks. Each setter fires a pre-write event with
 * the old and new values, assigns the field, then fires a post-write event; each getter fires
 * pre-read and post-read around the read. accept walks the four properties in a fixed order
 * between start and end calls on the visitor. getAggregate and getComposite return lists built
 * from an empty working list.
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
 * A vessel, with its flag and fleet countries and its type.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li>
 * <li>{@link #flagCountry}</li>
 * <li>{@link #fleetCountry}</li>
 * <li>{@link #vesselType}</li></ul>
 */
public abstract class VesselAbstract extends TopiaEntityAbstract implements Vessel {

    /** Serial UID */
    private static final long serialVersionUID = 5025592422697026105L;

    static {
        // Run once when the class loads, these calls declare the translation keys for the entity
        // name and for each of its properties.
        I18n.n_("t3.common.vessel", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.flagCountry", new Object[0]);
        I18n.n_("t3.common.fleetCountry", new Object[0]);
        I18n.n_("t3.common.vesselType", new Object[0]);
    }

    /**
     * Stays 0 until setCode is called, as an int field has no null state.
     */
    protected int code;

    protected Country flagCountry;

    protected Country fleetCountry;

    protected VesselType vesselType;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The visitor sees start, then code, flagCountry, fleetCountry and vesselType with their
        // declared types, then end; null references are passed as they are.
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_FLAG_COUNTRY, Country.class, flagCountry);
        visitor.visit(this, PROPERTY_FLEET_COUNTRY, Country.class, fleetCountry);
        visitor.visit(this, PROPERTY_VESSEL_TYPE, VesselType.class, vesselType);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        // The old value is read first so both events carry the before and after values; a
        // pre-write handler runs while the field still holds the old one.
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    @Override
    public int getCode() {
        fireOnPreRead(PROPERTY_CODE, code);
        int result = this.code;
        fireOnPostRead(PROPERTY_CODE, code);
        return result;
    }

    @Override
    public void setFlagCountry(Country flagCountry) {
        Country oldValue = this.flagCountry;
        fireOnPreWrite(PROPERTY_FLAG_COUNTRY, oldValue, flagCountry);
        this.flagCountry = flagCountry;
        fireOnPostWrite(PROPERTY_FLAG_COUNTRY, oldValue, flagCountry);
    }

    @Override
    public Country getFlagCountry() {
        fireOnPreRead(PROPERTY_FLAG_COUNTRY, flagCountry);
        Country result = this.flagCountry;
        fireOnPostRead(PROPERTY_FLAG_COUNTRY, flagCountry);
        return result;
    }

    @Override
    public void setFleetCountry(Country fleetCountry) {
        Country oldValue = this.fleetCountry;
        fireOnPreWrite(PROPERTY_FLEET_COUNTRY, oldValue, fleetCountry);
        this.fleetCountry = fleetCountry;
        fireOnPostWrite(PROPERTY_FLEET_COUNTRY, oldValue, fleetCountry);
    }

    @Override
    public Country getFleetCountry() {
        fireOnPreRead(PROPERTY_FLEET_COUNTRY, fleetCountry);
        Country result = this.fleetCountry;
        fireOnPostRead(PROPERTY_FLEET_COUNTRY, fleetCountry);
        return result;
    }

    @Override
    public void setVesselType(VesselType vesselType) {
        VesselType oldValue = this.vesselType;
        fireOnPreWrite(PROPERTY_VESSEL_TYPE, oldValue, vesselType);
        this.vesselType = vesselType;
        fireOnPostWrite(PROPERTY_VESSEL_TYPE, oldValue, vesselType);
    }

    @Override
    public VesselType getVesselType() {
        fireOnPreRead(PROPERTY_VESSEL_TYPE, vesselType);
        VesselType result = this.vesselType;
        fireOnPostRead(PROPERTY_VESSEL_TYPE, vesselType);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is created empty and nothing fills it, so the loop never runs and the result is an
        // empty list.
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
        // Same shape as getAggregate with a null guard added; tmp starts empty, so an empty list
        // is returned.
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
