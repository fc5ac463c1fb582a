/*
 * Holds the stored state of a sample entity on the Topia persistence base: weights, well
 * placement, a sample number, several boolean flags, references to quality, type, well and landing
 * harbour, and three child collections. Every scalar and reference setter fires a pre-write event,
 * assigns the field, then fires a post-write event with the old and new values, and the matching
 * getters wrap the read in pre-read and post-read events. The three collections are created lazily
 * by their add methods, and their add, remove, set and clear methods fire write events carrying
 * the element or a snapshot of the previous contents. accept walks every property for an
 * EntityVisitor, and getComposite gathers the child collections recursively. A static block
 * registers i18n keys for the entity and its properties when the class loads.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.SampleQuality;
import fr.caldalio.t3.entities.reference.SampleType;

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
 * The fields are protected, so subclasses can read and write them directly, but a direct field
 * write skips the fire calls that the setters make, and no listener hears about it.
 */
public abstract class SampleAbstract extends TopiaEntityAbstract implements Sample {

    /**
     * Primitive float weights start at 0 rather than null, so a weight that was never set cannot
     * be told apart from a real zero.
     */
    protected float minus10Weight;

    protected float plus10Weight;

    protected float globalWeight;

    protected boolean superSampleFlag;

    /**
     * Boxed, so it may be null when nothing has been set; a caller that unboxes the getter result
     * into an int gets a NullPointerException on null.
     */
    protected Integer wellNumber;

    protected Integer wellPosition;

    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike wellNumber and
     * wellPosition.
     */
    protected int sampleNumber;

    /**
     * Boxed Float, so null is a legal value; it stays null until setPropMinus10Weight is called,
     * and propPlus10Weight below behaves the same way.
     */
    protected Float propMinus10Weight;

    protected Float propPlus10Weight;

    /**
     * Each boolean flag defaults to false until its setter is called, and each one is read through
     * an is-prefixed getter that fires read events.
     */
    protected boolean extrapolateSampleCountedAndMeasured;

    protected boolean standardizeSampleMeasures;

    protected boolean computeWeightOfCategoriesForSet;

    protected boolean redistributeSampleNumberToSet;

    protected boolean extrapolateSampleWeightToSet;

    protected boolean convertSetSpeciesFrequencyToWeight;

    /**
     * Null until the first addSampleWell or a setSampleWell call; sizeSampleWell and
     * isSampleWellEmpty treat null as zero elements, so callers do not need a null check for those
     * two.
     */
    protected Collection<SampleWell> sampleWell;

    /**
     * Same lazy, nullable rules as sampleWell, handled by the SampleSpecies methods.
     */
    protected Collection<SampleSpecies> sampleSpecies;

    /**
     * Single references handled like the scalars; the setters do no null check, so passing null
     * clears the link.
     */
    protected SampleQuality sampleQuality;

    protected SampleType sampleType;

    protected Well well;

    protected Harbour landingHarbour;

    /**
     * Same lazy, nullable rules as sampleWell, handled by the StandardiseSampleSpecies methods.
     */
    protected Collection<StandardiseSampleSpecies> standardiseSampleSpecies;

    /**
     * Fixed so the serialized form stays stable; changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4136056191227998770L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "minus10Weight", float.class, minus10Weight);
        visitor.visit(this, "plus10Weight", float.class, plus10Weight);
        visitor.visit(this, "globalWeight", float.class, globalWeight);
        visitor.visit(this, "superSampleFlag", boolean.class, superSampleFlag);
        visitor.visit(this, "wellNumber", Integer.class, wellNumber);
        visitor.visit(this, "wellPosition", Integer.class, wellPosition);
        visitor.visit(this, "sampleNumber", int.class, sampleNumber);
        visitor.visit(this, "propMinus10Weight", Float.class, propMinus10Weight);
        visitor.visit(this, "propPlus10Weight", Float.class, propPlus10Weight);
        visitor.visit(this, "extrapolateSampleCountedAndMeasured", boolean.class, extrapolateSampleCountedAndMeasured);
        visitor.visit(this, "standardizeSampleMeasures", boolean.class, standardizeSampleMeasures);
        visitor.visit(this, "computeWeightOfCategoriesForSet", boolean.class, computeWeightOfCategoriesForSet);
        visitor.visit(this, "redistributeSampleNumberToSet", boolean.class, redistributeSampleNumberToSet);
        visitor.visit(this, "extrapolateSampleWeightToSet", boolean.class, extrapolateSampleWeightToSet);
        visitor.visit(this, "convertSetSpeciesFrequencyToWeight", boolean.class, convertSetSpeciesFrequencyToWeight);
        // Collection properties use the overload that also passes the element type; the collection
        // itself is passed as it stands and may be null.
        visitor.visit(this, "sampleWell", Collection.class, SampleWell.class, sampleWell);
        visitor.visit(this, "sampleSpecies", Collection.class, SampleSpecies.class, sampleSpecies);
        visitor.visit(this, "sampleQuality", SampleQuality.class, sampleQuality);
        visitor.visit(this, "sampleType", SampleType.class, sampleType);
        visitor.visit(this, "well", Well.class, well);
        visitor.visit(this, "landingHarbour", Harbour.class, landingHarbour);
        visitor.visit(this, "standardiseSampleSpecies", Collection.class, StandardiseSampleSpecies.class, standardiseSampleSpecies);
        visitor.end(this);
    }

    @Override
    public void setMinus10Weight(float minus10Weight) {
        float oldValue = this.minus10Weight;
        fireOnPreWrite("minus10Weight", oldValue, minus10Weight);
        this.minus10Weight = minus10Weight;
        fireOnPostWrite("minus10Weight", oldValue, minus10Weight);
    }

    @Override
    public float getMinus10Weight() {
        fireOnPreRead("minus10Weight", this.minus10Weight);
        float result = this.minus10Weight;
        fireOnPostRead("minus10Weight", this.minus10Weight);
        return result;
    }

    @Override
    public void setPlus10Weight(float plus10Weight) {
        float oldValue = this.plus10Weight;
        fireOnPreWrite("plus10Weight", oldValue, plus10Weight);
        this.plus10Weight = plus10Weight;
        fireOnPostWrite("plus10Weight", oldValue, plus10Weight);
    }

    @Override
    public float getPlus10Weight() {
        fireOnPreRead("plus10Weight", this.plus10Weight);
        float result = this.plus10Weight;
        fireOnPostRead("plus10Weight", this.plus10Weight);
        return result;
    }

    @Override
    public void setGlobalWeight(float globalWeight) {
        float oldValue = this.globalWeight;
        fireOnPreWrite("globalWeight", oldValue, globalWeight);
        this.globalWeight = globalWeight;
        fireOnPostWrite("globalWeight", oldValue, globalWeight);
    }

    @Override
    public float getGlobalWeight() {
        fireOnPreRead("globalWeight", this.globalWeight);
        float result = this.globalWeight;
        fireOnPostRead("globalWeight", this.globalWeight);
        return result;
    }

    @Override
    public void setSuperSampleFlag(boolean superSampleFlag) {
        boolean oldValue = this.superSampleFlag;
        fireOnPreWrite("superSampleFlag", oldValue, superSampleFlag);
        this.superSampleFlag = superSampleFlag;
        fireOnPostWrite("superSampleFlag", oldValue, superSampleFlag);
    }

    @Override
    public boolean isSuperSampleFlag() {
        fireOnPreRead("superSampleFlag", this.superSampleFlag);
        boolean result = this.superSampleFlag;
        fireOnPostRead("superSampleFlag", this.superSampleFlag);
        return result;
    }

    @Override
    public void setWellNumber(Integer wellNumber) {
        Integer oldValue = this.wellNumber;
        fireOnPreWrite("wellNumber", oldValue, wellNumber);
        this.wellNumber = wellNumber;
        fireOnPostWrite("wellNumber", oldValue, wellNumber);
    }

    @Override
    public Integer getWellNumber() {
        fireOnPreRead("wellNumber", this.wellNumber);
        Integer result = this.wellNumber;
        fireOnPostRead("wellNumber", this.wellNumber);
        return result;
    }

    @Override
    public void setWellPosition(Integer wellPosition) {
        Integer oldValue = this.wellPosition;
        fireOnPreWrite("wellPosition", oldValue, wellPosition);
        this.wellPosition = wellPosition;
        fireOnPostWrite("wellPosition", oldValue, wellPosition);
    }

    @Override
    public Integer getWellPosition() {
        fireOnPreRead("wellPosition", this.wellPosition);
        Integer result = this.wellPosition;
        fireOnPostRead("wellPosition", this.wellPosition);
        return result;
    }

    @Override
    public void setSampleNumber(int sampleNumber) {
        int oldValue = this.sampleNumber;
        fireOnPreWrite("sampleNumber", oldValue, sampleNumber);
        this.sampleNumber = sampleNumber;
        fireOnPostWrite("sampleNumber", oldValue, sampleNumber);
    }

    @Override
    public int getSampleNumber() {
        fireOnPreRead("sampleNumber", this.sampleNumber);
        int result = this.sampleNumber;
        fireOnPostRead("sampleNumber", this.sampleNumber);
        return result;
    }

    @Override
    public void setPropMinus10Weight(Float propMinus10Weight) {
        Float oldValue = this.propMinus10Weight;
        fireOnPreWrite("propMinus10Weight", oldValue, propMinus10Weight);
        this.propMinus10Weight = propMinus10Weight;
        fireOnPostWrite("propMinus10Weight", oldValue, propMinus10Weight);
    }

    @Override
    public Float getPropMinus10Weight() {
        fireOnPreRead("propMinus10Weight", this.propMinus10Weight);
        Float result = this.propMinus10Weight;
        fireOnPostRead("propMinus10Weight", this.propMinus10Weight);
        return result;
    }

    @Override
    public void setPropPlus10Weight(Float propPlus10Weight) {
        Float oldValue = this.propPlus10Weight;
        fireOnPreWrite("propPlus10Weight", oldValue, propPlus10Weight);
        this.propPlus10Weight = propPlus10Weight;
        fireOnPostWrite("propPlus10Weight", oldValue, propPlus10Weight);
    }

    @Override
    public Float getPropPlus10Weight() {
        fireOnPreRead("propPlus10Weight", this.propPlus10Weight);
        Float result = this.propPlus10Weight;
        fireOnPostRead("propPlus10Weight", this.propPlus10Weight);
        return result;
    }

    @Override
    public void setExtrapolateSampleCountedAndMeasured(boolean extrapolateSampleCountedAndMeasured) {
        boolean oldValue = this.extrapolateSampleCountedAndMeasured;
        fireOnPreWrite("extrapolateSampleCountedAndMeasured", oldValue, extrapolateSampleCountedAndMeasured);
        this.extrapolateSampleCountedAndMeasured = extrapolateSampleCountedAndMeasured;
        fireOnPostWrite("extrapolateSampleCountedAndMeasured", oldValue, extrapolateSampleCountedAndMeasured);
    }

    @Override
    public boolean isExtrapolateSampleCountedAndMeasured() {
        fireOnPreRead("extrapolateSampleCountedAndMeasured", this.extrapolateSampleCountedAndMeasured);
        boolean result = this.extrapolateSampleCountedAndMeasured;
        fireOnPostRead("extrapolateSampleCountedAndMeasured", this.extrapolateSampleCountedAndMeasured);
        return result;
    }

    @Override
    public void setStandardizeSampleMeasures(boolean standardizeSampleMeasures) {
        boolean oldValue = this.standardizeSampleMeasures;
        fireOnPreWrite("standardizeSampleMeasures", oldValue, standardizeSampleMeasures);
        this.standardizeSampleMeasures = standardizeSampleMeasures;
        fireOnPostWrite("standardizeSampleMeasures", oldValue, standardizeSampleMeasures);
    }

    @Override
    public boolean isStandardizeSampleMeasures() {
        fireOnPreRead("standardizeSampleMeasures", this.standardizeSampleMeasures);
        boolean result = this.standardizeSampleMeasures;
        fireOnPostRead("standardizeSampleMeasures", this.standardizeSampleMeasures);
        return result;
    }

    @Override
    public void setComputeWeightOfCategoriesForSet(boolean computeWeightOfCategoriesForSet) {
        boolean oldValue = this.computeWeightOfCategoriesForSet;
        fireOnPreWrite("computeWeightOfCategoriesForSet", oldValue, computeWeightOfCategoriesForSet);
        this.computeWeightOfCategoriesForSet = computeWeightOfCategoriesForSet;
        fireOnPostWrite("computeWeightOfCategoriesForSet", oldValue, computeWeightOfCategoriesForSet);
    }

    @Override
    public boolean isComputeWeightOfCategoriesForSet() {
        fireOnPreRead("computeWeightOfCategoriesForSet", this.computeWeightOfCategoriesForSet);
        boolean result = this.computeWeightOfCategoriesForSet;
        fireOnPostRead("computeWeightOfCategoriesForSet", this.computeWeightOfCategoriesForSet);
        return result;
    }

    @Override
    public void setRedistributeSampleNumberToSet(boolean redistributeSampleNumberToSet) {
        boolean oldValue = this.redistributeSampleNumberToSet;
        fireOnPreWrite("redistributeSampleNumberToSet", oldValue, redistributeSampleNumberToSet);
        this.redistributeSampleNumberToSet = redistributeSampleNumberToSet;
        fireOnPostWrite("redistributeSampleNumberToSet", oldValue, redistributeSampleNumberToSet);
    }

    @Override
    public boolean isRedistributeSampleNumberToSet() {
        fireOnPreRead("redistributeSampleNumberToSet", this.redistributeSampleNumberToSet);
        boolean result = this.redistributeSampleNumberToSet;
        fireOnPostRead("redistributeSampleNumberToSet", this.redistributeSampleNumberToSet);
        return result;
    }

    @Override
    public void setExtrapolateSampleWeightToSet(boolean extrapolateSampleWeightToSet) {
        boolean oldValue = this.extrapolateSampleWeightToSet;
        fireOnPreWrite("extrapolateSampleWeightToSet", oldValue, extrapolateSampleWeightToSet);
        this.extrapolateSampleWeightToSet = extrapolateSampleWeightToSet;
        fireOnPostWrite("extrapolateSampleWeightToSet", oldValue, extrapolateSampleWeightToSet);
    }

    @Override
    public boolean isExtrapolateSampleWeightToSet() {
        fireOnPreRead("extrapolateSampleWeightToSet", this.extrapolateSampleWeightToSet);
        boolean result = this.extrapolateSampleWeightToSet;
        fireOnPostRead("extrapolateSampleWeightToSet", this.extrapolateSampleWeightToSet);
        return result;
    }

    @Override
    public void setConvertSetSpeciesFrequencyToWeight(boolean convertSetSpeciesFrequencyToWeight) {
        boolean oldValue = this.convertSetSpeciesFrequencyToWeight;
        fireOnPreWrite("convertSetSpeciesFrequencyToWeight", oldValue, convertSetSpeciesFrequencyToWeight);
        this.convertSetSpeciesFrequencyToWeight = convertSetSpeciesFrequencyToWeight;
        fireOnPostWrite("convertSetSpeciesFrequencyToWeight", oldValue, convertSetSpeciesFrequencyToWeight);
    }

    @Override
    public boolean isConvertSetSpeciesFrequencyToWeight() {
        fireOnPreRead("convertSetSpeciesFrequencyToWeight", this.convertSetSpeciesFrequencyToWeight);
        boolean result = this.convertSetSpeciesFrequencyToWeight;
        fireOnPostRead("convertSetSpeciesFrequencyToWeight", this.convertSetSpeciesFrequencyToWeight);
        return result;
    }

    @Override
    public void addSampleWell(SampleWell sampleWell) {
        fireOnPreWrite("sampleWell", null, sampleWell);
        if (this.sampleWell == null) {
            this.sampleWell = new ArrayList<SampleWell>();
        }
        this.sampleWell.add(sampleWell);
        fireOnPostWrite("sampleWell", this.sampleWell.size(), null, sampleWell);
    }

    @Override
    public void addAllSampleWell(Collection<SampleWell> sampleWell) {
        if (sampleWell == null) {
            return;
        }
        for (SampleWell item : sampleWell) {
            addSampleWell(item);
        }
    }

    @Override
    public void setSampleWell(Collection<SampleWell> sampleWell) {
        Collection<SampleWell> oldValue = this.sampleWell != null ? new ArrayList<SampleWell>(this.sampleWell) : null;
        fireOnPreWrite("sampleWell", oldValue, sampleWell);
        this.sampleWell = sampleWell;
        fireOnPostWrite("sampleWell", oldValue, sampleWell);
    }

    @Override
    public void removeSampleWell(SampleWell sampleWell) {
        fireOnPreWrite("sampleWell", sampleWell, null);
        if (this.sampleWell != null && this.sampleWell.remove(sampleWell)) {
            fireOnPostWrite("sampleWell", this.sampleWell.size() + 1, sampleWell, null);
            return;
        }
        // Reached when the collection is null or does not hold the element; the pre-write event
        // has already fired by then.
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearSampleWell() {
        if (sampleWell == null) {
            return;
        }
        Collection<SampleWell> oldValue =
                new ArrayList<SampleWell>(sampleWell);
        fireOnPreWrite("sampleWell", oldValue, sampleWell);
        sampleWell.clear();
        fireOnPostWrite("sampleWell", oldValue, sampleWell);
    }

    @Override
    public Collection<SampleWell> getSampleWell() {
        return sampleWell;
    }

    @Override
    public SampleWell getSampleWellByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(sampleWell, topiaId);
    }

    @Override
    public int sizeSampleWell() {
        if (sampleWell == null) {
            return 0;
        }
        return sampleWell.size();
    }

    @Override
    public boolean isSampleWellEmpty() {
        int size = sizeSampleWell();
        return size == 0;
    }

    @Override
    public void addSampleSpecies(SampleSpecies sampleSpecies) {
        fireOnPreWrite("sampleSpecies", null, sampleSpecies);
        if (this.sampleSpecies == null) {
            this.sampleSpecies = new ArrayList<SampleSpecies>();
        }
        this.sampleSpecies.add(sampleSpecies);
        fireOnPostWrite("sampleSpecies", this.sampleSpecies.size(), null, sampleSpecies);
    }

    @Override
    public void addAllSampleSpecies(Collection<SampleSpecies> sampleSpecies) {
        if (sampleSpecies == null) {
            return;
        }
        for (SampleSpecies item : sampleSpecies) {
            addSampleSpecies(item);
        }
    }

    @Override
    public void setSampleSpecies(Collection<SampleSpecies> sampleSpecies) {
        Collection<SampleSpecies> oldValue = this.sampleSpecies != null ? new ArrayList<SampleSpecies>(this.sampleSpecies) : null;
        fireOnPreWrite("sampleSpecies", oldValue, sampleSpecies);
        this.sampleSpecies = sampleSpecies;
        fireOnPostWrite("sampleSpecies", oldValue, sampleSpecies);
    }

    @Override
    public void removeSampleSpecies(SampleSpecies sampleSpecies) {
        fireOnPreWrite("sampleSpecies", sampleSpecies, null);
        if (this.sampleSpecies != null && this.sampleSpecies.remove(sampleSpecies)) {
            fireOnPostWrite("sampleSpecies", this.sampleSpecies.size() + 1, sampleSpecies, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearSampleSpecies() {
        if (sampleSpecies == null) {
            return;
        }
        Collection<SampleSpecies> oldValue =
                new ArrayList<SampleSpecies>(sampleSpecies);
        fireOnPreWrite("sampleSpecies", oldValue, sampleSpecies);
        sampleSpecies.clear();
        fireOnPostWrite("sampleSpecies", oldValue, sampleSpecies);
    }

    @Override
    public Collection<SampleSpecies> getSampleSpecies() {
        return sampleSpecies;
    }

    @Override
    public SampleSpecies getSampleSpeciesByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(sampleSpecies, topiaId);
    }

    @Override
    public int sizeSampleSpecies() {
        if (sampleSpecies == null) {
            return 0;
        }
        return sampleSpecies.size();
    }

    @Override
    public boolean isSampleSpeciesEmpty() {
        int size = sizeSampleSpecies();
        return size == 0;
    }

    @Override
    public void setSampleQuality(SampleQuality sampleQuality) {
        SampleQuality oldValue = this.sampleQuality;
        fireOnPreWrite("sampleQuality", oldValue, sampleQuality);
        this.sampleQuality = sampleQuality;
        fireOnPostWrite("sampleQuality", oldValue, sampleQuality);
    }

    @Override
    public SampleQuality getSampleQuality() {
        fireOnPreRead("sampleQuality", this.sampleQuality);
        SampleQuality result = this.sampleQuality;
        fireOnPostRead("sampleQuality", this.sampleQuality);
        return result;
    }

    @Override
    public void setSampleType(SampleType sampleType) {
        SampleType oldValue = this.sampleType;
        fireOnPreWrite("sampleType", oldValue, sampleType);
        this.sampleType = sampleType;
        fireOnPostWrite("sampleType", oldValue, sampleType);
    }

    @Override
    public SampleType getSampleType() {
        fireOnPreRead("sampleType", this.sampleType);
        SampleType result = this.sampleType;
        fireOnPostRead("sampleType", this.sampleType);
        return result;
    }

    @Override
    public void setWell(Well well) {
        Well oldValue = this.well;
        fireOnPreWrite("well", oldValue, well);
        this.well = well;
        fireOnPostWrite("well", oldValue, well);
    }

    @Override
    public Well getWell() {
        fireOnPreRead("well", this.well);
        Well result = this.well;
        fireOnPostRead("well", this.well);
        return result;
    }

    @Override
    public void setLandingHarbour(Harbour landingHarbour) {
        Harbour oldValue = this.landingHarbour;
        fireOnPreWrite("landingHarbour", oldValue, landingHarbour);
        this.landingHarbour = landingHarbour;
        fireOnPostWrite("landingHarbour", oldValue, landingHarbour);
    }

    @Override
    public Harbour getLandingHarbour() {
        fireOnPreRead("landingHarbour", this.landingHarbour);
        Harbour result = this.landingHarbour;
        fireOnPostRead("landingHarbour", this.landingHarbour);
        return result;
    }

    @Override
    public void addStandardiseSampleSpecies(StandardiseSampleSpecies standardiseSampleSpecies) {
        fireOnPreWrite("standardiseSampleSpecies", null, standardiseSampleSpecies);
        if (this.standardiseSampleSpecies == null) {
            this.standardiseSampleSpecies = new ArrayList<StandardiseSampleSpecies>();
        }
        this.standardiseSampleSpecies.add(standardiseSampleSpecies);
        fireOnPostWrite("standardiseSampleSpecies", this.standardiseSampleSpecies.size(), null, standardiseSampleSpecies);
    }

    @Override
    public void addAllStandardiseSampleSpecies(Collection<StandardiseSampleSpecies> standardiseSampleSpecies) {
        if (standardiseSampleSpecies == null) {
            return;
        }
        for (StandardiseSampleSpecies item : standardiseSampleSpecies) {
            addStandardiseSampleSpecies(item);
        }
    }

    @Override
    public void setStandardiseSampleSpecies(Collection<StandardiseSampleSpecies> standardiseSampleSpecies) {
        Collection<StandardiseSampleSpecies> oldValue = this.standardiseSampleSpecies != null ? new ArrayList<StandardiseSampleSpecies>(
                this.standardiseSampleSpecies) : null;
        fireOnPreWrite("standardiseSampleSpecies", oldValue, standardiseSampleSpecies);
        this.standardiseSampleSpecies = standardiseSampleSpecies;
        fireOnPostWrite("standardiseSampleSpecies", oldValue, standardiseSampleSpecies);
    }

    @Override
    public void removeStandardiseSampleSpecies(StandardiseSampleSpecies standardiseSampleSpecies) {
        fireOnPreWrite("standardiseSampleSpecies", standardiseSampleSpecies, null);
        if (this.standardiseSampleSpecies != null && this.standardiseSampleSpecies.remove(standardiseSampleSpecies)) {
            fireOnPostWrite("standardiseSampleSpecies", this.standardiseSampleSpecies.size() + 1, standardiseSampleSpecies, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearStandardiseSampleSpecies() {
        if (standardiseSampleSpecies == null) {
            return;
        }
        Collection<StandardiseSampleSpecies> oldValue =
                new ArrayList<StandardiseSampleSpecies>(standardiseSampleSpecies);
        fireOnPreWrite("standardiseSampleSpecies", oldValue, standardiseSampleSpecies);
        standardiseSampleSpecies.clear();
        fireOnPostWrite("standardiseSampleSpecies", oldValue, standardiseSampleSpecies);
    }

    @Override
    public Collection<StandardiseSampleSpecies> getStandardiseSampleSpecies() {
        return standardiseSampleSpecies;
    }

    @Override
    public StandardiseSampleSpecies getStandardiseSampleSpeciesByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(standardiseSampleSpecies, topiaId);
    }

    @Override
    public int sizeStandardiseSampleSpecies() {
        if (standardiseSampleSpecies == null) {
            return 0;
        }
        return standardiseSampleSpecies.size();
    }

    @Override
    public boolean isStandardiseSampleSpeciesEmpty() {
        int size = sizeStandardiseSampleSpecies();
        return size == 0;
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
        if (getSampleWell() != null) {
            tmp.addAll(getSampleWell());
        }
        if (getSampleSpecies() != null) {
            tmp.addAll(getSampleSpecies());
        }
        if (getStandardiseSampleSpecies() != null) {
            tmp.addAll(getStandardiseSampleSpecies());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Null elements are skipped, so they add nothing and do not trigger a recursive call; an
        // entity held in two of the collections appears twice in the result.
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

    static {

        // label
        I18n.n_("t3.common.sample", new Object[0]);

        // Each key is t3.common followed by a property name as used in accept; the block runs once
        // when the class loads.
        I18n.n_("t3.common.minus10Weight", new Object[0]);

        I18n.n_("t3.common.plus10Weight", new Object[0]);

        I18n.n_("t3.common.globalWeight", new Object[0]);

        I18n.n_("t3.common.superSampleFlag", new Object[0]);

        I18n.n_("t3.common.wellNumber", new Object[0]);

        I18n.n_("t3.common.wellPosition", new Object[0]);

        I18n.n_("t3.common.sampleNumber", new Object[0]);

        I18n.n_("t3.common.propMinus10Weight", new Object[0]);

        I18n.n_("t3.common.propPlus10Weight", new Object[0]);

        I18n.n_("t3.common.extrapolateSampleCountedAndMeasured", new Object[0]);

        I18n.n_("t3.common.standardizeSampleMeasures", new Object[0]);

        I18n.n_("t3.common.computeWeightOfCategoriesForSet", new Object[0]);

        I18n.n_("t3.common.redistributeSampleNumberToSet", new Object[0]);

        I18n.n_("t3.common.extrapolateSampleWeightToSet", new Object[0]);

        I18n.n_("t3.common.convertSetSpeciesFrequencyToWeight", new Object[0]);

        // Composite
        I18n.n_("t3.common.sampleWell", new Object[0]);

        // The child collections have keys too, like the scalar properties above.
        I18n.n_("t3.common.sampleSpecies", new Object[0]);

        // Reference
        I18n.n_("t3.common.sampleQuality", new Object[0]);

        I18n.n_("t3.common.sampleType", new Object[0]);

        I18n.n_("t3.common.well", new Object[0]);

        // landingHarbour is the last of the reference keys, after sampleQuality, sampleType and
        // well.
        I18n.n_("t3.common.landingHarbour", new Object[0]);

        // Composite
        I18n.n_("t3.common.standardiseSampleSpecies", new Object[0]);
    }

} // SampleAbstract
