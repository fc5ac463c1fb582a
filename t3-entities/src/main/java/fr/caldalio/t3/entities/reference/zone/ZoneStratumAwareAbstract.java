/*
 * Persistent zone used by strata. To the inherited zone version fields it adds a link to an Ocean,
 * a link to a SchoolType and four int bounds on latitude and longitude. Each setter captures the
 * old value and wraps the assignment in the entity's pre and post write hooks, and each getter
 * wraps the read in the pre and post read hooks. accept reports the four inherited version
 * properties and then its own six to an EntityVisitor, all within a single start and end pair.
 */
package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A zone kind that strata use: it belongs to an ocean and a school type and is bounded by latitudes and longitudes.
 *
 * The properties of this bean are :
 * <ul><li>{@link #ocean}</li>
 * <li>{@link #schoolType}</li>
 * <li>{@link #minLatitude}</li>
 * <li>{@link #maxLatitude}</li>
 * <li>{@link #minLongitude}</li>
 * <li>{@link #maxLongitude}</li></ul>
 */
public abstract class ZoneStratumAwareAbstract extends ZoneImpl implements ZoneStratumAware {

    /** Serial UID */
    private static final long serialVersionUID = 5318885925221042601L;

    static {
        // Registers the i18n keys for the entity name and each of its six own property labels at
        // class load.
        I18n.n_("t3.common.zoneStratumAware", new Object[0]);
        I18n.n_("t3.common.ocean", new Object[0]);
        I18n.n_("t3.common.schoolType", new Object[0]);
        I18n.n_("t3.common.minLatitude", new Object[0]);
        I18n.n_("t3.common.maxLatitude", new Object[0]);
        I18n.n_("t3.common.minLongitude", new Object[0]);
        I18n.n_("t3.common.maxLongitude", new Object[0]);
    }

    protected Ocean ocean;

    protected SchoolType schoolType;

    /**
     * The four bounds are primitive ints, so an unset bound reads as 0. The setters store any
     * value without checking that min stays at or below max.
     */
    protected int minLatitude;

    protected int maxLatitude;

    protected int minLongitude;

    protected int maxLongitude;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The inherited version fields are visited here directly, between the same start and end
        // calls, so the visitor sees all ten properties as one entity. Subclasses such as
        // ZoneFAOAbstract reach this method through super.accept.
        visitor.start(this);
        visitor.visit(this, PROPERTY_VERSION_ID, String.class, versionId);
        visitor.visit(this, PROPERTY_VERSION_LIBELLE, String.class, versionLibelle);
        visitor.visit(this, PROPERTY_VERSION_START_DATE, Date.class, versionStartDate);
        visitor.visit(this, PROPERTY_VERSION_END_DATE, Date.class, versionEndDate);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.visit(this, PROPERTY_SCHOOL_TYPE, SchoolType.class, schoolType);
        // The bounds are declared as int.class so the visitor treats them as primitives.
        visitor.visit(this, PROPERTY_MIN_LATITUDE, int.class, minLatitude);
        visitor.visit(this, PROPERTY_MAX_LATITUDE, int.class, maxLatitude);
        visitor.visit(this, PROPERTY_MIN_LONGITUDE, int.class, minLongitude);
        visitor.visit(this, PROPERTY_MAX_LONGITUDE, int.class, maxLongitude);
        visitor.end(this);
    }

    @Override
    public void setOcean(Ocean ocean) {
        Ocean oldValue = this.ocean;
        // Both hooks get the old ocean and the new one, so the old reference is read before the
        // field is overwritten.
        fireOnPreWrite(PROPERTY_OCEAN, oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite(PROPERTY_OCEAN, oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead(PROPERTY_OCEAN, ocean);
        // The value returned is the one held in the local between the pre and post read hooks.
        Ocean result = this.ocean;
        fireOnPostRead(PROPERTY_OCEAN, ocean);
        return result;
    }

    @Override
    public void setSchoolType(SchoolType schoolType) {
        SchoolType oldValue = this.schoolType;
        fireOnPreWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
        this.schoolType = schoolType;
        fireOnPostWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
    }

    @Override
    public SchoolType getSchoolType() {
        fireOnPreRead(PROPERTY_SCHOOL_TYPE, schoolType);
        SchoolType result = this.schoolType;
        fireOnPostRead(PROPERTY_SCHOOL_TYPE, schoolType);
        return result;
    }

    @Override
    public void setMinLatitude(int minLatitude) {
        // Same write order as for ocean: capture, pre-write hook, assign, post-write hook.
        // Capturing after the assignment would give the hooks the new value as the old one.
        int oldValue = this.minLatitude;
        fireOnPreWrite(PROPERTY_MIN_LATITUDE, oldValue, minLatitude);
        this.minLatitude = minLatitude;
        fireOnPostWrite(PROPERTY_MIN_LATITUDE, oldValue, minLatitude);
    }

    @Override
    public int getMinLatitude() {
        fireOnPreRead(PROPERTY_MIN_LATITUDE, minLatitude);
        int result = this.minLatitude;
        fireOnPostRead(PROPERTY_MIN_LATITUDE, minLatitude);
        return result;
    }

    @Override
    public void setMaxLatitude(int maxLatitude) {
        int oldValue = this.maxLatitude;
        // Example: setMaxLatitude(10) on a zone whose max latitude was 0 calls the pre-write hook
        // with 0 and 10, stores 10, then calls the post-write hook with 0 and 10.
        fireOnPreWrite(PROPERTY_MAX_LATITUDE, oldValue, maxLatitude);
        this.maxLatitude = maxLatitude;
        fireOnPostWrite(PROPERTY_MAX_LATITUDE, oldValue, maxLatitude);
    }

    @Override
    public int getMaxLatitude() {
        fireOnPreRead(PROPERTY_MAX_LATITUDE, maxLatitude);
        int result = this.maxLatitude;
        fireOnPostRead(PROPERTY_MAX_LATITUDE, maxLatitude);
        return result;
    }

    @Override
    public void setMinLongitude(int minLongitude) {
        int oldValue = this.minLongitude;
        fireOnPreWrite(PROPERTY_MIN_LONGITUDE, oldValue, minLongitude);
        this.minLongitude = minLongitude;
        fireOnPostWrite(PROPERTY_MIN_LONGITUDE, oldValue, minLongitude);
    }

    @Override
    public int getMinLongitude() {
        fireOnPreRead(PROPERTY_MIN_LONGITUDE, minLongitude);
        int result = this.minLongitude;
        fireOnPostRead(PROPERTY_MIN_LONGITUDE, minLongitude);
        return result;
    }

    @Override
    public void setMaxLongitude(int maxLongitude) {
        int oldValue = this.maxLongitude;
        fireOnPreWrite(PROPERTY_MAX_LONGITUDE, oldValue, maxLongitude);
        this.maxLongitude = maxLongitude;
        fireOnPostWrite(PROPERTY_MAX_LONGITUDE, oldValue, maxLongitude);
    }

    @Override
    public int getMaxLongitude() {
        fireOnPreRead(PROPERTY_MAX_LONGITUDE, maxLongitude);
        int result = this.maxLongitude;
        fireOnPostRead(PROPERTY_MAX_LONGITUDE, maxLongitude);
        return result;
    }

}
