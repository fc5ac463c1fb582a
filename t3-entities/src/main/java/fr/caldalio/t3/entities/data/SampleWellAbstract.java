/*
 * Stores the state of a sample well entity: one primitive float, seven nullable Float measures, an
 * Activity reference and a collection of SampleSetSpeciesFrequency children. Each scalar setter
 * fires a pre-write event with the old and new value, stores the new one, then fires a post-write
 * event. Each scalar getter brackets its read with pre-read and post-read events, so listeners see
 * every access. The collection has its own add, addAll, set, remove and clear operations that fire
 * the same write events, but its plain getter fires none. accept hands each field to an
 * EntityVisitor in declaration order, and getComposite walks the child collection recursively.
 */
package fr.caldalio.t3.entities.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

public abstract class SampleWellAbstract extends TopiaEntityAbstract implements SampleWell {

    /**
     * Primitive, so it starts at 0 and can never be null, unlike the Float fields below, which
     * start null.
     */
    protected float weightedWeight;

    /**
     * This and the next six measures are boxed Float values whose setters accept null, so each can
     * be cleared back to null.
     */
    protected Float propWeightedWeight;

    protected Float weightedWeightMinus10;

    protected Float weightedWeightPlus10;

    protected Float rfTot;

    protected Float totalSampleWeight;

    protected Float rfMinus10;

    protected Float rfPlus10;

    /**
     * Plain reference that neither getAggregate nor getComposite includes, so those walks never
     * descend into the activity.
     */
    protected Activity activity;

    /**
     * Stays null until the first add or set call; the size and empty checks treat null as zero
     * items.
     */
    protected Collection<SampleSetSpeciesFrequency> sampleSetSpeciesFrequency;

    private static final long serialVersionUID = 7005407701559239987L;

    static {
        // Each I18n.n_ call only names a key for the entity or one of its properties when the
        // class loads; the returned values are discarded.
        I18n.n_("t3.common.sampleWell", new Object[0]);
        I18n.n_("t3.common.weightedWeight", new Object[0]);
        I18n.n_("t3.common.propWeightedWeight", new Object[0]);
        I18n.n_("t3.common.weightedWeightMinus10", new Object[0]);
        I18n.n_("t3.common.weightedWeightPlus10", new Object[0]);
        I18n.n_("t3.common.rfTot", new Object[0]);
        I18n.n_("t3.common.totalSampleWeight", new Object[0]);
        I18n.n_("t3.common.rfMinus10", new Object[0]);
        I18n.n_("t3.common.rfPlus10", new Object[0]);
        I18n.n_("t3.common.activity", new Object[0]);
        I18n.n_("t3.common.sampleSetSpeciesFrequency", new Object[0]);
    }

    /**
     * {@inheritDoc}
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        // start and end bracket the visits, and fields go out in declaration order; the collection
        // is visited with both its collection type and its element type.
        visitor.start(this);
        visitor.visit(this, "weightedWeight", float.class, weightedWeight);
        visitor.visit(this, "propWeightedWeight", Float.class, propWeightedWeight);
        visitor.visit(this, "weightedWeightMinus10", Float.class, weightedWeightMinus10);
        visitor.visit(this, "weightedWeightPlus10", Float.class, weightedWeightPlus10);
        visitor.visit(this, "rfTot", Float.class, rfTot);
        visitor.visit(this, "totalSampleWeight", Float.class, totalSampleWeight);
        visitor.visit(this, "rfMinus10", Float.class, rfMinus10);
        visitor.visit(this, "rfPlus10", Float.class, rfPlus10);
        visitor.visit(this, "activity", Activity.class, activity);
        visitor.visit(this, "sampleSetSpeciesFrequency", Collection.class, SampleSetSpeciesFrequency.class, sampleSetSpeciesFrequency);
        visitor.end(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWeightedWeight(float weightedWeight) {
        // The old value is captured before the store so both events receive the same pair, e.g.
        // old 0.0 and new 12.5. The pre-write event fires before the field changes and the
        // post-write event after; every scalar setter in this class follows this sequence.
        float oldValue = this.weightedWeight;
        fireOnPreWrite("weightedWeight", oldValue, weightedWeight);
        this.weightedWeight = weightedWeight;
        fireOnPostWrite("weightedWeight", oldValue, weightedWeight);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getWeightedWeight() {
        // The value is read between the pre-read and post-read events; every getter here follows
        // this pattern except the collection getter.
        fireOnPreRead("weightedWeight", this.weightedWeight);
        float result = this.weightedWeight;
        fireOnPostRead("weightedWeight", this.weightedWeight);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPropWeightedWeight(Float propWeightedWeight) {
        Float oldValue = this.propWeightedWeight;
        fireOnPreWrite("propWeightedWeight", oldValue, propWeightedWeight);
        this.propWeightedWeight = propWeightedWeight;
        fireOnPostWrite("propWeightedWeight", oldValue, propWeightedWeight);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getPropWeightedWeight() {
        fireOnPreRead("propWeightedWeight", this.propWeightedWeight);
        Float result = this.propWeightedWeight;
        fireOnPostRead("propWeightedWeight", this.propWeightedWeight);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWeightedWeightMinus10(Float weightedWeightMinus10) {
        Float oldValue = this.weightedWeightMinus10;
        fireOnPreWrite("weightedWeightMinus10", oldValue, weightedWeightMinus10);
        this.weightedWeightMinus10 = weightedWeightMinus10;
        fireOnPostWrite("weightedWeightMinus10", oldValue, weightedWeightMinus10);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getWeightedWeightMinus10() {
        fireOnPreRead("weightedWeightMinus10", this.weightedWeightMinus10);
        Float result = this.weightedWeightMinus10;
        fireOnPostRead("weightedWeightMinus10", this.weightedWeightMinus10);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWeightedWeightPlus10(Float weightedWeightPlus10) {
        Float oldValue = this.weightedWeightPlus10;
        fireOnPreWrite("weightedWeightPlus10", oldValue, weightedWeightPlus10);
        this.weightedWeightPlus10 = weightedWeightPlus10;
        fireOnPostWrite("weightedWeightPlus10", oldValue, weightedWeightPlus10);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getWeightedWeightPlus10() {
        fireOnPreRead("weightedWeightPlus10", this.weightedWeightPlus10);
        Float result = this.weightedWeightPlus10;
        fireOnPostRead("weightedWeightPlus10", this.weightedWeightPlus10);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRfTot(Float rfTot) {
        Float oldValue = this.rfTot;
        fireOnPreWrite("rfTot", oldValue, rfTot);
        this.rfTot = rfTot;
        fireOnPostWrite("rfTot", oldValue, rfTot);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getRfTot() {
        fireOnPreRead("rfTot", this.rfTot);
        Float result = this.rfTot;
        fireOnPostRead("rfTot", this.rfTot);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTotalSampleWeight(Float totalSampleWeight) {
        Float oldValue = this.totalSampleWeight;
        fireOnPreWrite("totalSampleWeight", oldValue, totalSampleWeight);
        this.totalSampleWeight = totalSampleWeight;
        fireOnPostWrite("totalSampleWeight", oldValue, totalSampleWeight);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getTotalSampleWeight() {
        fireOnPreRead("totalSampleWeight", this.totalSampleWeight);
        Float result = this.totalSampleWeight;
        fireOnPostRead("totalSampleWeight", this.totalSampleWeight);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRfMinus10(Float rfMinus10) {
        Float oldValue = this.rfMinus10;
        fireOnPreWrite("rfMinus10", oldValue, rfMinus10);
        this.rfMinus10 = rfMinus10;
        fireOnPostWrite("rfMinus10", oldValue, rfMinus10);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getRfMinus10() {
        fireOnPreRead("rfMinus10", this.rfMinus10);
        Float result = this.rfMinus10;
        fireOnPostRead("rfMinus10", this.rfMinus10);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRfPlus10(Float rfPlus10) {
        Float oldValue = this.rfPlus10;
        fireOnPreWrite("rfPlus10", oldValue, rfPlus10);
        this.rfPlus10 = rfPlus10;
        fireOnPostWrite("rfPlus10", oldValue, rfPlus10);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Float getRfPlus10() {
        fireOnPreRead("rfPlus10", this.rfPlus10);
        Float result = this.rfPlus10;
        fireOnPostRead("rfPlus10", this.rfPlus10);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setActivity(Activity activity) {
        // Replaces the reference only; the previous activity is passed to both events but is not
        // otherwise changed.
        Activity oldValue = this.activity;
        fireOnPreWrite("activity", oldValue, activity);
        this.activity = activity;
        fireOnPostWrite("activity", oldValue, activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Activity getActivity() {
        fireOnPreRead("activity", this.activity);
        Activity result = this.activity;
        fireOnPostRead("activity", this.activity);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addSampleSetSpeciesFrequency(SampleSetSpeciesFrequency sampleSetSpeciesFrequency) {
        // Fires pre-write with null as the old value because no element is replaced, then creates
        // an ArrayList on first use; that list keeps duplicates and null elements.
        fireOnPreWrite("sampleSetSpeciesFrequency", null, sampleSetSpeciesFrequency);
        if (this.sampleSetSpeciesFrequency == null) {
            this.sampleSetSpeciesFrequency = new ArrayList<SampleSetSpeciesFrequency>();
        }
        this.sampleSetSpeciesFrequency.add(sampleSetSpeciesFrequency);
        // Post-write receives the size after the add, e.g. 3 when a third frequency goes into a
        // list of two.
        fireOnPostWrite("sampleSetSpeciesFrequency", this.sampleSetSpeciesFrequency.size(), null, sampleSetSpeciesFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addAllSampleSetSpeciesFrequency(Collection<SampleSetSpeciesFrequency> sampleSetSpeciesFrequency) {
        // A null collection is a no-op with no events. Otherwise each item goes through
        // addSampleSetSpeciesFrequency, so n items fire n pre/post pairs and create the list if
        // needed.
        if (sampleSetSpeciesFrequency == null) {
            return;
        }
        for (SampleSetSpeciesFrequency item : sampleSetSpeciesFrequency) {
            addSampleSetSpeciesFrequency(item);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSampleSetSpeciesFrequency(Collection<SampleSetSpeciesFrequency> sampleSetSpeciesFrequency) {
        // Snapshots the current contents into a new ArrayList so the old value handed to listeners
        // does not change if the previous collection is mutated later; the old value is null when
        // there was no collection.
        Collection<SampleSetSpeciesFrequency> oldValue = this.sampleSetSpeciesFrequency != null ? new ArrayList<SampleSetSpeciesFrequency>(this.sampleSetSpeciesFrequency) : null;
        fireOnPreWrite("sampleSetSpeciesFrequency", oldValue, sampleSetSpeciesFrequency);
        // Keeps the caller's collection instance itself, so later changes made through the
        // caller's reference show up here without events.
        this.sampleSetSpeciesFrequency = sampleSetSpeciesFrequency;
        fireOnPostWrite("sampleSetSpeciesFrequency", oldValue, sampleSetSpeciesFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeSampleSetSpeciesFrequency(SampleSetSpeciesFrequency sampleSetSpeciesFrequency) {
        // The pre-write event fires before the outcome is known, so it is sent even when the call
        // then throws.
        fireOnPreWrite("sampleSetSpeciesFrequency", sampleSetSpeciesFrequency, null);
        // Collection.remove drops at most one occurrence. The size plus one is the size before
        // removal, e.g. 3 when one of three items is removed.
        if (this.sampleSetSpeciesFrequency != null && this.sampleSetSpeciesFrequency.remove(sampleSetSpeciesFrequency)) {
            fireOnPostWrite("sampleSetSpeciesFrequency", this.sampleSetSpeciesFrequency.size() + 1, sampleSetSpeciesFrequency, null);
            return;
        }
        // Reached when the collection is null or does not contain the element.
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearSampleSetSpeciesFrequency() {
        // A null collection returns without firing any event.
        if (sampleSetSpeciesFrequency == null) {
            return;
        }
        // Copy taken before clear so listeners get the former contents; the new value passed is
        // the same instance, already emptied by the time post-write fires.
        Collection<SampleSetSpeciesFrequency> oldValue = new ArrayList<SampleSetSpeciesFrequency>(this.sampleSetSpeciesFrequency);
        fireOnPreWrite("sampleSetSpeciesFrequency", oldValue, sampleSetSpeciesFrequency);
        this.sampleSetSpeciesFrequency.clear();
        fireOnPostWrite("sampleSetSpeciesFrequency", oldValue, sampleSetSpeciesFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<SampleSetSpeciesFrequency> getSampleSetSpeciesFrequency() {
        // Returns the live field, possibly null, without read events, so changes made through it
        // bypass the write events.
        return sampleSetSpeciesFrequency;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SampleSetSpeciesFrequency getSampleSetSpeciesFrequencyByTopiaId(String topiaId) {
        // Delegates the lookup by topia id to TopiaEntityHelper over the current collection.
        return TopiaEntityHelper.getEntityByTopiaId(sampleSetSpeciesFrequency, topiaId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int sizeSampleSetSpeciesFrequency() {
        // Null counts as 0, which isSampleSetSpeciesFrequencyEmpty relies on, so a null and an
        // empty collection both report empty.
        if (sampleSetSpeciesFrequency == null) {
            return 0;
        }
        return sampleSetSpeciesFrequency.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSampleSetSpeciesFrequencyEmpty() {
        int size = sizeSampleSetSpeciesFrequency();
        return size == 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // The seed list is never filled, so the loop does not run and the result is always empty.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // Goes through the getter, which fires no read events, and tolerates a null collection.
        if (getSampleSetSpeciesFrequency() != null) {
            tmp.addAll(getSampleSetSpeciesFrequency());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Depth-first: each non-null child is followed by its own composites, e.g. children A and
        // B where A holds a1 give [A, a1, B]. Null elements are skipped.
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
    
}
