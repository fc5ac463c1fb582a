/*
 * Holds a well's number, position and destiny plus two owned collections, of plans and of species
 * sets, and wraps every write in pre-write and post-write events and every scalar read in pre-read
 * and post-read events. Both collection fields start null and are created lazily by the add
 * methods. The set methods store the caller's collection and hand listeners a copy of the old one.
 * accept and getComposite each list the fields by hand, so a new property has to be added to both
 * where it applies.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WellDestiny;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * A Well contains:
 * <ul><li>a plan : saw in {@link #getWellPlan()}</li>
 * <li>a destination : saw in {@link #getWellDestiny()}</li>
 * <li>a set of species : saw in {@link #getWellSetAllSpecies()}</li></ul>
 * <p>The properties of this bean are :
 * <ul><li>{@link #wellNumber}</li>
 * <li>{@link #wellPosition}</li>
 * <li>{@link #wellPlan}</li>
 * <li>{@link #wellDestiny}</li>
 * <li>{@link #wellSetAllSpecies}</li></ul>
 *
 * @see WellSetAllSpecies
 * @see WellDestiny
 * @see WellPlan
 *
 */
public abstract class WellAbstract extends TopiaEntityAbstract implements Well {

    /** Serial UID */
    private static final long serialVersionUID = 3631135197463392563L;

    static {
        // Runs once at class load and passes the entity label key and each property label key to
        // I18n.n_, one call per key; the keys follow the same property names used in the events
        // and in accept.
        I18n.n_("t3.common.well", new Object[0]);
        I18n.n_("t3.common.wellNumber", new Object[0]);
        I18n.n_("t3.common.wellPosition", new Object[0]);
        I18n.n_("t3.common.wellPlan", new Object[0]);
        I18n.n_("t3.common.wellDestiny", new Object[0]);
        I18n.n_("t3.common.wellSetAllSpecies", new Object[0]);
    }

    protected int wellNumber;

    protected int wellPosition;

    /**
     * 
     * @see WellPlan
     *
     * Composite
     */
    protected Collection<WellPlan> wellPlan;

    protected WellDestiny wellDestiny;

    /**
     * 
     * @see WellSetAllSpecies
     *
     * Composite
     */
    protected Collection<WellSetAllSpecies> wellSetAllSpecies;

    /**
     * Calls start, then one visit per property in declaration order, then end. The two collection
     * properties pass both the container type and the element type, and a null collection is
     * passed as is.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "wellNumber", int.class, wellNumber);
        visitor.visit(this, "wellPosition", int.class, wellPosition);
        visitor.visit(this, "wellPlan", Collection.class, WellPlan.class, wellPlan);
        visitor.visit(this, "wellDestiny", WellDestiny.class, wellDestiny);
        visitor.visit(this, "wellSetAllSpecies", Collection.class, WellSetAllSpecies.class, wellSetAllSpecies);
        visitor.end(this);
    }

    public void setWellNumber(int wellNumber) {
        int oldValue = this.wellNumber;
        // The pre-write event fires while the field still holds the old value and post-write fires
        // after the assignment; both receive the old and the new value.
        fireOnPreWrite("wellNumber", oldValue, wellNumber);
        this.wellNumber = wellNumber;
        fireOnPostWrite("wellNumber", oldValue, wellNumber);
    }

    public int getWellNumber() {
        // Unlike the collection getters, scalar reads fire pre-read and post-read events around
        // the field access.
        fireOnPreRead("wellNumber", this.wellNumber);
        int result = this.wellNumber;
        fireOnPostRead("wellNumber", result);
        return result;
    }

    public void setWellPosition(int wellPosition) {
        int oldValue = this.wellPosition;
        fireOnPreWrite("wellPosition", oldValue, wellPosition);
        this.wellPosition = wellPosition;
        fireOnPostWrite("wellPosition", oldValue, wellPosition);
    }

    public int getWellPosition() {
        fireOnPreRead("wellPosition", this.wellPosition);
        int result = this.wellPosition;
        fireOnPostRead("wellPosition", result);
        return result;
    }

    public void addWellPlan(WellPlan wellPlan) {
        // The pre-write event fires before the list exists; the list is only created here on the
        // first add, so wellPlan stays null until something is added or set.
        fireOnPreWrite("wellPlan", null, wellPlan);
        if (this.wellPlan == null) {
            this.wellPlan = new ArrayList<WellPlan>();
        }
        // ArrayList accepts duplicates and null, so the same plan can appear twice; getComposite
        // later skips null entries.
        this.wellPlan.add(wellPlan);
        // Passes the size after the add, so the first plan reports 1.
        fireOnPostWrite("wellPlan", this.wellPlan.size(), null, wellPlan);
    }

    public void addAllWellPlan(Collection<WellPlan> wellPlan) {
        // A null argument is ignored; otherwise each item goes through addWellPlan and fires its
        // own pair of events.
        if (wellPlan == null) {
            return;
        }
        for (WellPlan item : wellPlan) {
            addWellPlan(item);
        }
    }

    public void setWellPlan(Collection<WellPlan> wellPlan) {
        // Copies the old collection so listeners get a snapshot that the assignment cannot alter;
        // the new collection is stored by reference and may be null.
        Collection<WellPlan> oldValue = this.wellPlan == null ? null : new ArrayList<WellPlan>(this.wellPlan);
        fireOnPreWrite("wellPlan", oldValue, wellPlan);
        this.wellPlan = wellPlan;
        fireOnPostWrite("wellPlan", oldValue, wellPlan);
    }

    public void removeWellPlan(WellPlan wellPlan) {
        // Pre-write fires before the presence check, so a removal from a null list or of an absent
        // plan still raises it before IllegalArgumentException is thrown; Collection.remove drops
        // only the first equal element.
        fireOnPreWrite("wellPlan", wellPlan, null);
        if (this.wellPlan == null || !this.wellPlan.remove(wellPlan)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Adds one back to report the size before removal: removing from three plans leaves 2 and
        // reports 3.
        fireOnPostWrite("wellPlan", this.wellPlan.size() + 1, wellPlan, null);
    }

    public void clearWellPlan() {
        // A null list means nothing to clear and no events fire; an empty list still fires both
        // events.
        if (this.wellPlan == null) {
            return;
        }
        Collection<WellPlan> oldValue = new ArrayList<WellPlan>(this.wellPlan);
        // Both events get the snapshot as old value and the live list as new value, so by
        // post-write that new value is already empty.
        fireOnPreWrite("wellPlan", oldValue, this.wellPlan);
        wellPlan.clear();
        fireOnPostWrite("wellPlan", oldValue, this.wellPlan);
    }

    public  Collection<WellPlan> getWellPlan() {
        // Returns the live collection, possibly null, without read events; changes made through it
        // fire no write events.
        return wellPlan;
    }

    public WellPlan getWellPlanByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(wellPlan, topiaId);
    }

    public int sizeWellPlan() {
        // A never-created list counts as empty, so isWellPlanEmpty is true for both null and
        // empty.
        if (this.wellPlan == null) {
            return 0;
        }
        return this.wellPlan.size();
    }

    public boolean isWellPlanEmpty() {
        return this.sizeWellPlan() == 0;
    }

    public void setWellDestiny(WellDestiny wellDestiny) {
        WellDestiny oldValue = this.wellDestiny;
        fireOnPreWrite("wellDestiny", oldValue, wellDestiny);
        this.wellDestiny = wellDestiny;
        fireOnPostWrite("wellDestiny", oldValue, wellDestiny);
    }

    public WellDestiny getWellDestiny() {
        fireOnPreRead("wellDestiny", this.wellDestiny);
        WellDestiny result = this.wellDestiny;
        fireOnPostRead("wellDestiny", result);
        return result;
    }

    /**
     * The species-set methods follow the same lazy creation, event order and size reporting as the
     * plan methods.
     */
    public void addWellSetAllSpecies(WellSetAllSpecies wellSetAllSpecies) {
        fireOnPreWrite("wellSetAllSpecies", null, wellSetAllSpecies);
        if (this.wellSetAllSpecies == null) {
            this.wellSetAllSpecies = new ArrayList<WellSetAllSpecies>();
        }
        this.wellSetAllSpecies.add(wellSetAllSpecies);
        fireOnPostWrite("wellSetAllSpecies", this.wellSetAllSpecies.size(), null, wellSetAllSpecies);
    }

    public void addAllWellSetAllSpecies(Collection<WellSetAllSpecies> wellSetAllSpecies) {
        if (wellSetAllSpecies == null) {
            return;
        }
        for (WellSetAllSpecies item : wellSetAllSpecies) {
            addWellSetAllSpecies(item);
        }
    }

    public void setWellSetAllSpecies(Collection<WellSetAllSpecies> wellSetAllSpecies) {
        Collection<WellSetAllSpecies> oldValue = this.wellSetAllSpecies == null ? null : new ArrayList<WellSetAllSpecies>(this.wellSetAllSpecies);
        fireOnPreWrite("wellSetAllSpecies", oldValue, wellSetAllSpecies);
        this.wellSetAllSpecies = wellSetAllSpecies;
        fireOnPostWrite("wellSetAllSpecies", oldValue, wellSetAllSpecies);
    }

    public void removeWellSetAllSpecies(WellSetAllSpecies wellSetAllSpecies) {
        fireOnPreWrite("wellSetAllSpecies", wellSetAllSpecies, null);
        if (this.wellSetAllSpecies == null || !this.wellSetAllSpecies.remove(wellSetAllSpecies)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        fireOnPostWrite("wellSetAllSpecies", this.wellSetAllSpecies.size() + 1, wellSetAllSpecies, null);
    }

    public void clearWellSetAllSpecies() {
        if (this.wellSetAllSpecies == null) {
            return;
        }
        Collection<WellSetAllSpecies> oldValue = new ArrayList<WellSetAllSpecies>(this.wellSetAllSpecies);
        fireOnPreWrite("wellSetAllSpecies", oldValue, this.wellSetAllSpecies);
        wellSetAllSpecies.clear();
        fireOnPostWrite("wellSetAllSpecies", oldValue, this.wellSetAllSpecies);
    }

    public  Collection<WellSetAllSpecies> getWellSetAllSpecies() {
        return wellSetAllSpecies;
    }

    public WellSetAllSpecies getWellSetAllSpeciesByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(wellSetAllSpecies, topiaId);
    }

    public int sizeWellSetAllSpecies() {
        if (this.wellSetAllSpecies == null) {
            return 0;
        }
        return this.wellSetAllSpecies.size();
    }

    public boolean isWellSetAllSpeciesEmpty() {
        return this.sizeWellSetAllSpecies() == 0;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // Nothing is put into tmp, so the loop never runs and an empty list is returned.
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
        // Reads through the getters so a null collection is skipped; plans are listed before
        // species sets.
        if (getWellPlan() != null) {
            tmp.addAll(getWellPlan());
        }
        if (getWellSetAllSpecies() != null) {
            tmp.addAll(getWellSetAllSpecies());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // Null members are skipped; each non-null member is followed by its own composites,
            // giving depth-first order such as plan A, then A's composites, then plan B.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
