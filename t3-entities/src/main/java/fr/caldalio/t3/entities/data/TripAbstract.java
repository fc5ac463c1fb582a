/*
 * Holds the state of a trip: three single references (the vessel and two harbours) and three
 * collections (activities, elementary landings and wells). Each setter and adder wraps its write
 * in pre- and post-write events, and the single-reference getters wrap reads in read events. The
 * collection getters return the live collection without events. accept walks the six properties in
 * declaration order, and getComposite gathers the three collections plus, depth first, what each
 * member owns.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.Vessel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * A trip of a vessel, from a departure harbour to a landing harbour, with its activities, landings and wells.
 *
 * The properties of this bean are :
 * <ul><li>{@link #vessel}</li>
 * <li>{@link #departureHarbour}</li>
 * <li>{@link #landingHarbour}</li>
 * <li>{@link #activity}</li>
 * <li>{@link #elementaryLanding}</li>
 * <li>{@link #well}</li></ul>
 */
public abstract class TripAbstract extends TopiaEntityAbstract implements Trip {

    /** Serial UID */
    private static final long serialVersionUID = 5439774329912543747L;

    static {
        // Names the i18n keys for the entity and its six properties once, when the class loads.
        I18n.n_("t3.common.trip", new Object[0]);
        I18n.n_("t3.common.vessel", new Object[0]);
        I18n.n_("t3.common.departureHarbour", new Object[0]);
        I18n.n_("t3.common.landingHarbour", new Object[0]);
        I18n.n_("t3.common.activity", new Object[0]);
        I18n.n_("t3.common.elementaryLanding", new Object[0]);
        I18n.n_("t3.common.well", new Object[0]);
    }

    /**
     * The three references may be null until set; nothing here checks them.
     */
    protected Vessel vessel;

    protected Harbour departureHarbour;

    protected Harbour landingHarbour;

    /**
     * Each collection stays null until its first add or a set, so readers must expect null.
     */
    protected Collection<Activity> activity;

    protected Collection<ElementaryLanding> elementaryLanding;

    protected Collection<Well> well;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Single references are visited with their class, and collections with Collection.class
        // plus the element class, all between start and end.
        visitor.start(this);
        visitor.visit(this, PROPERTY_VESSEL, Vessel.class, vessel);
        visitor.visit(this, PROPERTY_DEPARTURE_HARBOUR, Harbour.class, departureHarbour);
        visitor.visit(this, PROPERTY_LANDING_HARBOUR, Harbour.class, landingHarbour);
        visitor.visit(this, PROPERTY_ACTIVITY, Collection.class, Activity.class, activity);
        visitor.visit(this, PROPERTY_ELEMENTARY_LANDING, Collection.class, ElementaryLanding.class, elementaryLanding);
        visitor.visit(this, PROPERTY_WELL, Collection.class, Well.class, well);
        visitor.end(this);
    }

    @Override
    public void setVessel(Vessel vessel) {
        // Pre-write fires before the field changes, so a listener still reads the old vessel;
        // post-write follows with the same old and new pair.
        Vessel oldValue = this.vessel;
        fireOnPreWrite(PROPERTY_VESSEL, oldValue, vessel);
        this.vessel = vessel;
        fireOnPostWrite(PROPERTY_VESSEL, oldValue, vessel);
    }

    @Override
    public Vessel getVessel() {
        // The vessel and harbour getters share this pattern; only these references fire read
        // events, and the collections do not.
        fireOnPreRead(PROPERTY_VESSEL, vessel);
        Vessel result = this.vessel;
        fireOnPostRead(PROPERTY_VESSEL, vessel);
        return result;
    }

    @Override
    public void setDepartureHarbour(Harbour departureHarbour) {
        Harbour oldValue = this.departureHarbour;
        fireOnPreWrite(PROPERTY_DEPARTURE_HARBOUR, oldValue, departureHarbour);
        this.departureHarbour = departureHarbour;
        fireOnPostWrite(PROPERTY_DEPARTURE_HARBOUR, oldValue, departureHarbour);
    }

    @Override
    public Harbour getDepartureHarbour() {
        fireOnPreRead(PROPERTY_DEPARTURE_HARBOUR, departureHarbour);
        Harbour result = this.departureHarbour;
        fireOnPostRead(PROPERTY_DEPARTURE_HARBOUR, departureHarbour);
        return result;
    }

    @Override
    public void setLandingHarbour(Harbour landingHarbour) {
        Harbour oldValue = this.landingHarbour;
        fireOnPreWrite(PROPERTY_LANDING_HARBOUR, oldValue, landingHarbour);
        this.landingHarbour = landingHarbour;
        fireOnPostWrite(PROPERTY_LANDING_HARBOUR, oldValue, landingHarbour);
    }

    @Override
    public Harbour getLandingHarbour() {
        fireOnPreRead(PROPERTY_LANDING_HARBOUR, landingHarbour);
        Harbour result = this.landingHarbour;
        fireOnPostRead(PROPERTY_LANDING_HARBOUR, landingHarbour);
        return result;
    }

    @Override
    public void addActivity(Activity activity) {
        // The pre-write event carries null as old value, since an add has no single previous
        // value.
        fireOnPreWrite(PROPERTY_ACTIVITY, null, activity);
        if (this.activity == null) {
            this.activity = new ArrayList<Activity>();
        }
        // The argument must not be null, because setTrip is called on it after the pre-write event
        // has fired; this sets the back reference before the activity is stored.
        activity.setTrip(this);
        this.activity.add(activity);
        // The post-write event gets the new size, e.g. 3 after adding to a trip that had two
        // activities.
        fireOnPostWrite(PROPERTY_ACTIVITY, this.activity.size(), null, activity);
    }

    @Override
    public void setActivity(Collection<Activity> activity) {
        // Copies the old collection so listeners keep its former contents. The new collection is
        // stored as given, and its activities' trip references are not updated, unlike in
        // addActivity.
        Collection<Activity> oldValue = this.activity != null ? new ArrayList<Activity>(this.activity) : null;
        fireOnPreWrite(PROPERTY_ACTIVITY, oldValue, activity);
        this.activity = activity;
        fireOnPostWrite(PROPERTY_ACTIVITY, oldValue, activity);
    }

    @Override
    public Collection<Activity> getActivity() {
        return activity;
    }

    @Override
    public void addElementaryLanding(ElementaryLanding elementaryLanding) {
        fireOnPreWrite(PROPERTY_ELEMENTARY_LANDING, null, elementaryLanding);
        if (this.elementaryLanding == null) {
            this.elementaryLanding = new ArrayList<ElementaryLanding>();
        }
        // Unlike addActivity, this sets no back reference on the landing.
        this.elementaryLanding.add(elementaryLanding);
        fireOnPostWrite(PROPERTY_ELEMENTARY_LANDING, this.elementaryLanding.size(), null, elementaryLanding);
    }

    @Override
    public void setElementaryLanding(Collection<ElementaryLanding> elementaryLanding) {
        Collection<ElementaryLanding> oldValue = this.elementaryLanding != null ? new ArrayList<ElementaryLanding>(this.elementaryLanding) : null;
        fireOnPreWrite(PROPERTY_ELEMENTARY_LANDING, oldValue, elementaryLanding);
        this.elementaryLanding = elementaryLanding;
        fireOnPostWrite(PROPERTY_ELEMENTARY_LANDING, oldValue, elementaryLanding);
    }

    @Override
    public Collection<ElementaryLanding> getElementaryLanding() {
        return elementaryLanding;
    }

    @Override
    public void addWell(Well well) {
        fireOnPreWrite(PROPERTY_WELL, null, well);
        if (this.well == null) {
            this.well = new ArrayList<Well>();
        }
        this.well.add(well);
        fireOnPostWrite(PROPERTY_WELL, this.well.size(), null, well);
    }

    @Override
    public void setWell(Collection<Well> well) {
        Collection<Well> oldValue = this.well != null ? new ArrayList<Well>(this.well) : null;
        fireOnPreWrite(PROPERTY_WELL, oldValue, well);
        this.well = well;
        fireOnPostWrite(PROPERTY_WELL, oldValue, well);
    }

    @Override
    public Collection<Well> getWell() {
        // Returns the live collection, or null when none was ever added or set.
        return well;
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
        // The order is activities, then elementary landings, then wells; a null collection is
        // skipped.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        if (getActivity() != null) {
            tmp.addAll(getActivity());
        }
        if (getElementaryLanding() != null) {
            tmp.addAll(getElementaryLanding());
        }
        if (getWell() != null) {
            tmp.addAll(getWell());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Null members are skipped, and each member is followed by its own composites, e.g. one
        // activity owning two children, then one well, gives [activity, child1, child2, well,
        // well's composites].
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
