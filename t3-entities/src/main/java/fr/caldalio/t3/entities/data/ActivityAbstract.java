/*
 * Holds the state of an activity and implements its contract on top of the ToPIA base entity,
 * routing property access through that base class's event hooks. Each scalar setter fires a
 * pre-write event with old and new values, assigns, then fires a post-write event; each scalar
 * getter fires pre-read and post-read events around the read. The seven child collections are
 * created by the first add, replaced whole by their set methods and returned as stored by their
 * getters, without events. accept hands every property to a visitor in declaration order, and
 * getComposite walks the child collections recursively.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.VesselActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * An activity of a trip: where and when the vessel was, what it did and what it caught.
 *
 * The properties of this bean are :
 * <ul><li>{@link #date}</li>
 * <li>{@link #number}</li>
 * <li>{@link #time}</li>
 * <li>{@link #latitude}</li>
 * <li>{@link #longitude}</li>
 * <li>{@link #timeAtSea}</li>
 * <li>{@link #fishingTime}</li>
 * <li>{@link #setCount}</li>
 * <li>{@link #originalDataFlag}</li>
 * <li>{@link #fixedPositionFlag}</li>
 * <li>{@link #divergentVMSPosition}</li>
 * <li>{@link #wellCompatibility}</li>
 * <li>{@link #observedFlag}</li>
 * <li>{@link #expertFlag}</li>
 * <li>{@link #totalCatchWeight}</li>
 * <li>{@link #surfaceTemperature}</li>
 * <li>{@link #currentDirection}</li>
 * <li>{@link #currentVelocity}</li>
 * <li>{@link #setDuration}</li>
 * <li>{@link #positiveSetCount}</li>
 * <li>{@link #stratumLevelN2}</li>
 * <li>{@link #stratumLevelN3}</li>
 * <li>{@link #useMeanStratumCompositionN2}</li>
 * <li>{@link #useMeanStratumCompositionN3}</li>
 * <li>{@link #trip}</li>
 * <li>{@link #vesselActivity}</li>
 * <li>{@link #schoolType}</li>
 * <li>{@link #activityFishingContext}</li>
 * <li>{@link #ocean}</li>
 * <li>{@link #elementaryCatch}</li>
 * <li>{@link #setSpeciesFrequency}</li>
 * <li>{@link #setSpeciesCatWeight}</li>
 * <li>{@link #correctedElementaryCatch}</li>
 * <li>{@link #extrapolatedAllSetSpeciesFrequency}</li>
 * <li>{@link #extrapolatedAllSetSpeciesCatWeight}</li></ul>
 */
public abstract class ActivityAbstract extends TopiaEntityAbstract implements Activity {

    /** Serial UID */
    private static final long serialVersionUID = 4026847926404610461L;

    static {
        // Each call passes a translation key to I18n.n_ and drops the result, the entity name
        // first and then one key per property in declaration order; the block runs once, when the
        // class is initialised.
        I18n.n_("t3.common.activity", new Object[0]);
        I18n.n_("t3.common.date", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
        I18n.n_("t3.common.time", new Object[0]);
        I18n.n_("t3.common.latitude", new Object[0]);
        I18n.n_("t3.common.longitude", new Object[0]);
        I18n.n_("t3.common.timeAtSea", new Object[0]);
        I18n.n_("t3.common.fishingTime", new Object[0]);
        I18n.n_("t3.common.setCount", new Object[0]);
        I18n.n_("t3.common.originalDataFlag", new Object[0]);
        I18n.n_("t3.common.fixedPositionFlag", new Object[0]);
        I18n.n_("t3.common.divergentVMSPosition", new Object[0]);
        I18n.n_("t3.common.wellCompatibility", new Object[0]);
        I18n.n_("t3.common.observedFlag", new Object[0]);
        I18n.n_("t3.common.expertFlag", new Object[0]);
        I18n.n_("t3.common.totalCatchWeight", new Object[0]);
        I18n.n_("t3.common.surfaceTemperature", new Object[0]);
        I18n.n_("t3.common.currentDirection", new Object[0]);
        I18n.n_("t3.common.currentVelocity", new Object[0]);
        I18n.n_("t3.common.setDuration", new Object[0]);
        I18n.n_("t3.common.positiveSetCount", new Object[0]);
        I18n.n_("t3.common.stratumLevelN2", new Object[0]);
        I18n.n_("t3.common.stratumLevelN3", new Object[0]);
        I18n.n_("t3.common.useMeanStratumCompositionN2", new Object[0]);
        I18n.n_("t3.common.useMeanStratumCompositionN3", new Object[0]);
        I18n.n_("t3.common.trip", new Object[0]);
        I18n.n_("t3.common.vesselActivity", new Object[0]);
        I18n.n_("t3.common.schoolType", new Object[0]);
        I18n.n_("t3.common.activityFishingContext", new Object[0]);
        I18n.n_("t3.common.ocean", new Object[0]);
        I18n.n_("t3.common.elementaryCatch", new Object[0]);
        I18n.n_("t3.common.setSpeciesFrequency", new Object[0]);
        I18n.n_("t3.common.setSpeciesCatWeight", new Object[0]);
        I18n.n_("t3.common.correctedElementaryCatch", new Object[0]);
        I18n.n_("t3.common.extrapolatedAllSetSpeciesFrequency", new Object[0]);
        I18n.n_("t3.common.extrapolatedAllSetSpeciesCatWeight", new Object[0]);
    }

    /**
     * Scalar fields start at Java defaults: null for dates and boxed numbers, 0 or 0.0f for
     * primitives, so an unset latitude reads as 0.
     */
    protected Date date;

    /**
     * number is a plain int with no uniqueness check here; two activities may hold the same
     * number.
     */
    protected int number;

    /**
     * time is a Date of its own, independent of date; neither setter looks at the other field.
     */
    protected Date time;

    /**
     * latitude and longitude are plain floats with no range check in this class, so any float, NaN
     * included, is stored.
     */
    protected float latitude;

    protected float longitude;

    protected float timeAtSea;

    protected float fishingTime;

    protected int setCount;

    /**
     * The flag properties are ints, not booleans, so any int value can be stored; this class gives
     * no meaning to 0 or 1.
     */
    protected int originalDataFlag;

    protected int fixedPositionFlag;

    protected int divergentVMSPosition;

    protected int wellCompatibility;

    protected int observedFlag;

    protected int expertFlag;

    /**
     * Weight, temperature and current values are floats, and this class enforces no unit or range
     * on them.
     */
    protected float totalCatchWeight;

    protected float surfaceTemperature;

    protected float currentDirection;

    protected float currentVelocity;

    /**
     * The six boxed fields from here are null until set, which keeps an unset value apart from
     * zero or false.
     */
    protected Float setDuration;

    protected Integer positiveSetCount;

    protected Integer stratumLevelN2;

    protected Integer stratumLevelN3;

    protected Boolean useMeanStratumCompositionN2;

    protected Boolean useMeanStratumCompositionN3;

    /**
     * Single references to other entities; null until a setter assigns them.
     */
    protected Trip trip;

    protected VesselActivity vesselActivity;

    protected SchoolType schoolType;

    /**
     * Child collections are null until the first add or set call, so code reading them through the
     * getters has to handle null, as getComposite does.
     */
    protected Collection<ActivityFishingContext> activityFishingContext;

    protected Ocean ocean;

    protected Collection<ElementaryCatch> elementaryCatch;

    protected Collection<SetSpeciesFrequency> setSpeciesFrequency;

    protected Collection<SetSpeciesCatWeight> setSpeciesCatWeight;

    protected Collection<CorrectedElementaryCatch> correctedElementaryCatch;

    protected Collection<ExtrapolatedAllSetSpeciesFrequency> extrapolatedAllSetSpeciesFrequency;

    protected Collection<ExtrapolatedAllSetSpeciesCatWeight> extrapolatedAllSetSpeciesCatWeight;

    /**
     * Visits properties in the order they are declared, between start and end calls on the same
     * visitor; single values pass their declared type, so an unset boxed field arrives as null
     * with its type.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Opens the visit for this entity; end closes it after the last collection, so the visitor
        // gets this activity's properties as one bracketed group.
        visitor.start(this);
        visitor.visit(this, PROPERTY_DATE, Date.class, date);
        visitor.visit(this, PROPERTY_NUMBER, int.class, number);
        visitor.visit(this, PROPERTY_TIME, Date.class, time);
        visitor.visit(this, PROPERTY_LATITUDE, float.class, latitude);
        visitor.visit(this, PROPERTY_LONGITUDE, float.class, longitude);
        visitor.visit(this, PROPERTY_TIME_AT_SEA, float.class, timeAtSea);
        visitor.visit(this, PROPERTY_FISHING_TIME, float.class, fishingTime);
        visitor.visit(this, PROPERTY_SET_COUNT, int.class, setCount);
        visitor.visit(this, PROPERTY_ORIGINAL_DATA_FLAG, int.class, originalDataFlag);
        visitor.visit(this, PROPERTY_FIXED_POSITION_FLAG, int.class, fixedPositionFlag);
        visitor.visit(this, PROPERTY_DIVERGENT_VMSPOSITION, int.class, divergentVMSPosition);
        visitor.visit(this, PROPERTY_WELL_COMPATIBILITY, int.class, wellCompatibility);
        visitor.visit(this, PROPERTY_OBSERVED_FLAG, int.class, observedFlag);
        visitor.visit(this, PROPERTY_EXPERT_FLAG, int.class, expertFlag);
        visitor.visit(this, PROPERTY_TOTAL_CATCH_WEIGHT, float.class, totalCatchWeight);
        visitor.visit(this, PROPERTY_SURFACE_TEMPERATURE, float.class, surfaceTemperature);
        visitor.visit(this, PROPERTY_CURRENT_DIRECTION, float.class, currentDirection);
        visitor.visit(this, PROPERTY_CURRENT_VELOCITY, float.class, currentVelocity);
        // Boxed fields go with their wrapper class, unlike the primitives above, which use
        // int.class or float.class, so a visitor can tell a nullable value by its type.
        visitor.visit(this, PROPERTY_SET_DURATION, Float.class, setDuration);
        visitor.visit(this, PROPERTY_POSITIVE_SET_COUNT, Integer.class, positiveSetCount);
        visitor.visit(this, PROPERTY_STRATUM_LEVEL_N2, Integer.class, stratumLevelN2);
        visitor.visit(this, PROPERTY_STRATUM_LEVEL_N3, Integer.class, stratumLevelN3);
        visitor.visit(this, PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2, Boolean.class, useMeanStratumCompositionN2);
        visitor.visit(this, PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3, Boolean.class, useMeanStratumCompositionN3);
        // References are passed as single values of their contract type; the visitor decides
        // whether to follow them.
        visitor.visit(this, PROPERTY_TRIP, Trip.class, trip);
        visitor.visit(this, PROPERTY_VESSEL_ACTIVITY, VesselActivity.class, vesselActivity);
        visitor.visit(this, PROPERTY_SCHOOL_TYPE, SchoolType.class, schoolType);
        // For a collection the visitor gets Collection.class plus the element type, through the
        // five-argument visit, and the field as stored, possibly null.
        visitor.visit(this, PROPERTY_ACTIVITY_FISHING_CONTEXT, Collection.class, ActivityFishingContext.class, activityFishingContext);
        visitor.visit(this, PROPERTY_OCEAN, Ocean.class, ocean);
        visitor.visit(this, PROPERTY_ELEMENTARY_CATCH, Collection.class, ElementaryCatch.class, elementaryCatch);
        visitor.visit(this, PROPERTY_SET_SPECIES_FREQUENCY, Collection.class, SetSpeciesFrequency.class, setSpeciesFrequency);
        visitor.visit(this, PROPERTY_SET_SPECIES_CAT_WEIGHT, Collection.class, SetSpeciesCatWeight.class, setSpeciesCatWeight);
        visitor.visit(this, PROPERTY_CORRECTED_ELEMENTARY_CATCH, Collection.class, CorrectedElementaryCatch.class, correctedElementaryCatch);
        visitor.visit(this, PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY, Collection.class, ExtrapolatedAllSetSpeciesFrequency.class, extrapolatedAllSetSpeciesFrequency);
        // Last collection visited; a new property needs its own visit call here, or visitors never
        // see it.
        visitor.visit(this, PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT, Collection.class, ExtrapolatedAllSetSpeciesCatWeight.class, extrapolatedAllSetSpeciesCatWeight);
        visitor.end(this);
    }

    @Override
    public void setDate(Date date) {
        // Keeps the old value before assigning, so both events can report the change; pre-write
        // fires first, so if a listener throws, the field keeps its old value.
        Date oldValue = this.date;
        fireOnPreWrite(PROPERTY_DATE, oldValue, date);
        // Stores the caller's Date object. Later changes to that object change this activity
        // without any event, and getDate hands out the same object.
        this.date = date;
        fireOnPostWrite(PROPERTY_DATE, oldValue, date);
    }

    @Override
    public Date getDate() {
        // Pre-read fires before the field is copied into result, so a listener that loads or
        // changes the field during that event changes what is returned; post-read then receives
        // the current field value.
        fireOnPreRead(PROPERTY_DATE, date);
        Date result = this.date;
        fireOnPostRead(PROPERTY_DATE, date);
        return result;
    }

    @Override
    public void setNumber(int number) {
        // Same order as setDate: old value, pre-write, assignment, post-write; every scalar setter
        // below follows it.
        int oldValue = this.number;
        fireOnPreWrite(PROPERTY_NUMBER, oldValue, number);
        // An int cannot be null, so setNumber(0) and a never-set number look the same to readers.
        this.number = number;
        fireOnPostWrite(PROPERTY_NUMBER, oldValue, number);
    }

    @Override
    public int getNumber() {
        // Same event pair as getDate; every scalar getter below follows this pattern.
        fireOnPreRead(PROPERTY_NUMBER, number);
        int result = this.number;
        fireOnPostRead(PROPERTY_NUMBER, number);
        return result;
    }

    @Override
    public void setTime(Date time) {
        Date oldValue = this.time;
        fireOnPreWrite(PROPERTY_TIME, oldValue, time);
        this.time = time;
        fireOnPostWrite(PROPERTY_TIME, oldValue, time);
    }

    @Override
    public Date getTime() {
        fireOnPreRead(PROPERTY_TIME, time);
        Date result = this.time;
        fireOnPostRead(PROPERTY_TIME, time);
        return result;
    }

    @Override
    public void setLatitude(float latitude) {
        // The old value is read straight from the field, not through getLatitude, so no read
        // events fire while a write is under way.
        float oldValue = this.latitude;
        fireOnPreWrite(PROPERTY_LATITUDE, oldValue, latitude);
        this.latitude = latitude;
        fireOnPostWrite(PROPERTY_LATITUDE, oldValue, latitude);
    }

    @Override
    public float getLatitude() {
        // The field value itself, not a getter result, is passed to both read events.
        fireOnPreRead(PROPERTY_LATITUDE, latitude);
        float result = this.latitude;
        fireOnPostRead(PROPERTY_LATITUDE, latitude);
        return result;
    }

    @Override
    public void setLongitude(float longitude) {
        float oldValue = this.longitude;
        fireOnPreWrite(PROPERTY_LONGITUDE, oldValue, longitude);
        this.longitude = longitude;
        fireOnPostWrite(PROPERTY_LONGITUDE, oldValue, longitude);
    }

    @Override
    public float getLongitude() {
        fireOnPreRead(PROPERTY_LONGITUDE, longitude);
        float result = this.longitude;
        fireOnPostRead(PROPERTY_LONGITUDE, longitude);
        return result;
    }

    @Override
    public void setTimeAtSea(float timeAtSea) {
        float oldValue = this.timeAtSea;
        fireOnPreWrite(PROPERTY_TIME_AT_SEA, oldValue, timeAtSea);
        this.timeAtSea = timeAtSea;
        fireOnPostWrite(PROPERTY_TIME_AT_SEA, oldValue, timeAtSea);
    }

    @Override
    public float getTimeAtSea() {
        fireOnPreRead(PROPERTY_TIME_AT_SEA, timeAtSea);
        float result = this.timeAtSea;
        fireOnPostRead(PROPERTY_TIME_AT_SEA, timeAtSea);
        return result;
    }

    @Override
    public void setFishingTime(float fishingTime) {
        float oldValue = this.fishingTime;
        fireOnPreWrite(PROPERTY_FISHING_TIME, oldValue, fishingTime);
        this.fishingTime = fishingTime;
        fireOnPostWrite(PROPERTY_FISHING_TIME, oldValue, fishingTime);
    }

    @Override
    public float getFishingTime() {
        fireOnPreRead(PROPERTY_FISHING_TIME, fishingTime);
        float result = this.fishingTime;
        fireOnPostRead(PROPERTY_FISHING_TIME, fishingTime);
        return result;
    }

    @Override
    public void setSetCount(int setCount) {
        int oldValue = this.setCount;
        fireOnPreWrite(PROPERTY_SET_COUNT, oldValue, setCount);
        this.setCount = setCount;
        fireOnPostWrite(PROPERTY_SET_COUNT, oldValue, setCount);
    }

    @Override
    public int getSetCount() {
        fireOnPreRead(PROPERTY_SET_COUNT, setCount);
        int result = this.setCount;
        fireOnPostRead(PROPERTY_SET_COUNT, setCount);
        return result;
    }

    @Override
    public void setOriginalDataFlag(int originalDataFlag) {
        int oldValue = this.originalDataFlag;
        fireOnPreWrite(PROPERTY_ORIGINAL_DATA_FLAG, oldValue, originalDataFlag);
        this.originalDataFlag = originalDataFlag;
        fireOnPostWrite(PROPERTY_ORIGINAL_DATA_FLAG, oldValue, originalDataFlag);
    }

    @Override
    public int getOriginalDataFlag() {
        fireOnPreRead(PROPERTY_ORIGINAL_DATA_FLAG, originalDataFlag);
        int result = this.originalDataFlag;
        fireOnPostRead(PROPERTY_ORIGINAL_DATA_FLAG, originalDataFlag);
        return result;
    }

    @Override
    public void setFixedPositionFlag(int fixedPositionFlag) {
        int oldValue = this.fixedPositionFlag;
        fireOnPreWrite(PROPERTY_FIXED_POSITION_FLAG, oldValue, fixedPositionFlag);
        this.fixedPositionFlag = fixedPositionFlag;
        fireOnPostWrite(PROPERTY_FIXED_POSITION_FLAG, oldValue, fixedPositionFlag);
    }

    @Override
    public int getFixedPositionFlag() {
        fireOnPreRead(PROPERTY_FIXED_POSITION_FLAG, fixedPositionFlag);
        int result = this.fixedPositionFlag;
        fireOnPostRead(PROPERTY_FIXED_POSITION_FLAG, fixedPositionFlag);
        return result;
    }

    @Override
    public void setDivergentVMSPosition(int divergentVMSPosition) {
        int oldValue = this.divergentVMSPosition;
        fireOnPreWrite(PROPERTY_DIVERGENT_VMSPOSITION, oldValue, divergentVMSPosition);
        this.divergentVMSPosition = divergentVMSPosition;
        fireOnPostWrite(PROPERTY_DIVERGENT_VMSPOSITION, oldValue, divergentVMSPosition);
    }

    @Override
    public int getDivergentVMSPosition() {
        fireOnPreRead(PROPERTY_DIVERGENT_VMSPOSITION, divergentVMSPosition);
        int result = this.divergentVMSPosition;
        fireOnPostRead(PROPERTY_DIVERGENT_VMSPOSITION, divergentVMSPosition);
        return result;
    }

    @Override
    public void setWellCompatibility(int wellCompatibility) {
        int oldValue = this.wellCompatibility;
        fireOnPreWrite(PROPERTY_WELL_COMPATIBILITY, oldValue, wellCompatibility);
        this.wellCompatibility = wellCompatibility;
        fireOnPostWrite(PROPERTY_WELL_COMPATIBILITY, oldValue, wellCompatibility);
    }

    @Override
    public int getWellCompatibility() {
        fireOnPreRead(PROPERTY_WELL_COMPATIBILITY, wellCompatibility);
        int result = this.wellCompatibility;
        fireOnPostRead(PROPERTY_WELL_COMPATIBILITY, wellCompatibility);
        return result;
    }

    @Override
    public void setObservedFlag(int observedFlag) {
        int oldValue = this.observedFlag;
        fireOnPreWrite(PROPERTY_OBSERVED_FLAG, oldValue, observedFlag);
        this.observedFlag = observedFlag;
        fireOnPostWrite(PROPERTY_OBSERVED_FLAG, oldValue, observedFlag);
    }

    @Override
    public int getObservedFlag() {
        fireOnPreRead(PROPERTY_OBSERVED_FLAG, observedFlag);
        int result = this.observedFlag;
        fireOnPostRead(PROPERTY_OBSERVED_FLAG, observedFlag);
        return result;
    }

    @Override
    public void setExpertFlag(int expertFlag) {
        int oldValue = this.expertFlag;
        fireOnPreWrite(PROPERTY_EXPERT_FLAG, oldValue, expertFlag);
        this.expertFlag = expertFlag;
        fireOnPostWrite(PROPERTY_EXPERT_FLAG, oldValue, expertFlag);
    }

    @Override
    public int getExpertFlag() {
        fireOnPreRead(PROPERTY_EXPERT_FLAG, expertFlag);
        int result = this.expertFlag;
        fireOnPostRead(PROPERTY_EXPERT_FLAG, expertFlag);
        return result;
    }

    @Override
    public void setTotalCatchWeight(float totalCatchWeight) {
        float oldValue = this.totalCatchWeight;
        fireOnPreWrite(PROPERTY_TOTAL_CATCH_WEIGHT, oldValue, totalCatchWeight);
        this.totalCatchWeight = totalCatchWeight;
        fireOnPostWrite(PROPERTY_TOTAL_CATCH_WEIGHT, oldValue, totalCatchWeight);
    }

    @Override
    public float getTotalCatchWeight() {
        // totalCatchWeight is a stored value; nothing here computes it from the elementary
        // catches, so the two can disagree.
        fireOnPreRead(PROPERTY_TOTAL_CATCH_WEIGHT, totalCatchWeight);
        float result = this.totalCatchWeight;
        fireOnPostRead(PROPERTY_TOTAL_CATCH_WEIGHT, totalCatchWeight);
        return result;
    }

    @Override
    public void setSurfaceTemperature(float surfaceTemperature) {
        float oldValue = this.surfaceTemperature;
        fireOnPreWrite(PROPERTY_SURFACE_TEMPERATURE, oldValue, surfaceTemperature);
        this.surfaceTemperature = surfaceTemperature;
        fireOnPostWrite(PROPERTY_SURFACE_TEMPERATURE, oldValue, surfaceTemperature);
    }

    @Override
    public float getSurfaceTemperature() {
        fireOnPreRead(PROPERTY_SURFACE_TEMPERATURE, surfaceTemperature);
        float result = this.surfaceTemperature;
        fireOnPostRead(PROPERTY_SURFACE_TEMPERATURE, surfaceTemperature);
        return result;
    }

    @Override
    public void setCurrentDirection(float currentDirection) {
        float oldValue = this.currentDirection;
        fireOnPreWrite(PROPERTY_CURRENT_DIRECTION, oldValue, currentDirection);
        this.currentDirection = currentDirection;
        fireOnPostWrite(PROPERTY_CURRENT_DIRECTION, oldValue, currentDirection);
    }

    @Override
    public float getCurrentDirection() {
        fireOnPreRead(PROPERTY_CURRENT_DIRECTION, currentDirection);
        float result = this.currentDirection;
        fireOnPostRead(PROPERTY_CURRENT_DIRECTION, currentDirection);
        return result;
    }

    @Override
    public void setCurrentVelocity(float currentVelocity) {
        float oldValue = this.currentVelocity;
        fireOnPreWrite(PROPERTY_CURRENT_VELOCITY, oldValue, currentVelocity);
        this.currentVelocity = currentVelocity;
        fireOnPostWrite(PROPERTY_CURRENT_VELOCITY, oldValue, currentVelocity);
    }

    @Override
    public float getCurrentVelocity() {
        fireOnPreRead(PROPERTY_CURRENT_VELOCITY, currentVelocity);
        float result = this.currentVelocity;
        fireOnPostRead(PROPERTY_CURRENT_VELOCITY, currentVelocity);
        return result;
    }

    @Override
    public void setSetDuration(Float setDuration) {
        // oldValue and setDuration can both be null, and both go to the events as they are.
        Float oldValue = this.setDuration;
        fireOnPreWrite(PROPERTY_SET_DURATION, oldValue, setDuration);
        this.setDuration = setDuration;
        fireOnPostWrite(PROPERTY_SET_DURATION, oldValue, setDuration);
    }

    @Override
    public Float getSetDuration() {
        // Unlike the primitive getters, both read events here may receive null.
        fireOnPreRead(PROPERTY_SET_DURATION, setDuration);
        Float result = this.setDuration;
        fireOnPostRead(PROPERTY_SET_DURATION, setDuration);
        return result;
    }

    @Override
    public void setPositiveSetCount(Integer positiveSetCount) {
        // Passing null clears the count; the events then report the old count and null.
        Integer oldValue = this.positiveSetCount;
        fireOnPreWrite(PROPERTY_POSITIVE_SET_COUNT, oldValue, positiveSetCount);
        this.positiveSetCount = positiveSetCount;
        fireOnPostWrite(PROPERTY_POSITIVE_SET_COUNT, oldValue, positiveSetCount);
    }

    @Override
    public Integer getPositiveSetCount() {
        // Returns null when no count was set; auto-unboxing that result into an int throws
        // NullPointerException.
        fireOnPreRead(PROPERTY_POSITIVE_SET_COUNT, positiveSetCount);
        Integer result = this.positiveSetCount;
        fireOnPostRead(PROPERTY_POSITIVE_SET_COUNT, positiveSetCount);
        return result;
    }

    @Override
    public void setStratumLevelN2(Integer stratumLevelN2) {
        // Stored as an Integer object; comparing two results with == tests identity, which matches
        // equal values only inside the Integer cache range of -128 to 127.
        Integer oldValue = this.stratumLevelN2;
        fireOnPreWrite(PROPERTY_STRATUM_LEVEL_N2, oldValue, stratumLevelN2);
        this.stratumLevelN2 = stratumLevelN2;
        fireOnPostWrite(PROPERTY_STRATUM_LEVEL_N2, oldValue, stratumLevelN2);
    }

    @Override
    public Integer getStratumLevelN2() {
        // stratumLevelN2 and stratumLevelN3 are independent fields; setting one leaves the other
        // unchanged.
        fireOnPreRead(PROPERTY_STRATUM_LEVEL_N2, stratumLevelN2);
        Integer result = this.stratumLevelN2;
        fireOnPostRead(PROPERTY_STRATUM_LEVEL_N2, stratumLevelN2);
        return result;
    }

    @Override
    public void setStratumLevelN3(Integer stratumLevelN3) {
        Integer oldValue = this.stratumLevelN3;
        fireOnPreWrite(PROPERTY_STRATUM_LEVEL_N3, oldValue, stratumLevelN3);
        this.stratumLevelN3 = stratumLevelN3;
        fireOnPostWrite(PROPERTY_STRATUM_LEVEL_N3, oldValue, stratumLevelN3);
    }

    @Override
    public Integer getStratumLevelN3() {
        fireOnPreRead(PROPERTY_STRATUM_LEVEL_N3, stratumLevelN3);
        Integer result = this.stratumLevelN3;
        fireOnPostRead(PROPERTY_STRATUM_LEVEL_N3, stratumLevelN3);
        return result;
    }

    @Override
    public void setUseMeanStratumCompositionN2(Boolean useMeanStratumCompositionN2) {
        // Three states are possible: true, false, or null for unset.
        Boolean oldValue = this.useMeanStratumCompositionN2;
        fireOnPreWrite(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2, oldValue, useMeanStratumCompositionN2);
        this.useMeanStratumCompositionN2 = useMeanStratumCompositionN2;
        fireOnPostWrite(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2, oldValue, useMeanStratumCompositionN2);
    }

    @Override
    public Boolean getUseMeanStratumCompositionN2() {
        fireOnPreRead(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2, useMeanStratumCompositionN2);
        Boolean result = this.useMeanStratumCompositionN2;
        fireOnPostRead(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2, useMeanStratumCompositionN2);
        return result;
    }

    @Override
    public void setUseMeanStratumCompositionN3(Boolean useMeanStratumCompositionN3) {
        Boolean oldValue = this.useMeanStratumCompositionN3;
        fireOnPreWrite(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3, oldValue, useMeanStratumCompositionN3);
        this.useMeanStratumCompositionN3 = useMeanStratumCompositionN3;
        fireOnPostWrite(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3, oldValue, useMeanStratumCompositionN3);
    }

    @Override
    public Boolean getUseMeanStratumCompositionN3() {
        fireOnPreRead(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3, useMeanStratumCompositionN3);
        Boolean result = this.useMeanStratumCompositionN3;
        fireOnPostRead(PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3, useMeanStratumCompositionN3);
        return result;
    }

    @Override
    public void setTrip(Trip trip) {
        // Reference setters store the given object itself; the events see the old and new
        // references, and either may be null.
        Trip oldValue = this.trip;
        fireOnPreWrite(PROPERTY_TRIP, oldValue, trip);
        // Only this side of the link is set; the trip is not told about this activity here.
        this.trip = trip;
        fireOnPostWrite(PROPERTY_TRIP, oldValue, trip);
    }

    @Override
    public Trip getTrip() {
        fireOnPreRead(PROPERTY_TRIP, trip);
        Trip result = this.trip;
        fireOnPostRead(PROPERTY_TRIP, trip);
        return result;
    }

    @Override
    public void setVesselActivity(VesselActivity vesselActivity) {
        VesselActivity oldValue = this.vesselActivity;
        fireOnPreWrite(PROPERTY_VESSEL_ACTIVITY, oldValue, vesselActivity);
        this.vesselActivity = vesselActivity;
        fireOnPostWrite(PROPERTY_VESSEL_ACTIVITY, oldValue, vesselActivity);
    }

    @Override
    public VesselActivity getVesselActivity() {
        fireOnPreRead(PROPERTY_VESSEL_ACTIVITY, vesselActivity);
        VesselActivity result = this.vesselActivity;
        fireOnPostRead(PROPERTY_VESSEL_ACTIVITY, vesselActivity);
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
    public void addActivityFishingContext(ActivityFishingContext activityFishingContext) {
        // The pre-write event reports null as the old value and the added element as the new one,
        // not the whole collection, and it fires before the list exists.
        fireOnPreWrite(PROPERTY_ACTIVITY_FISHING_CONTEXT, null, activityFishingContext);
        // The first add on an activity with no collection creates an ArrayList, which keeps
        // duplicates and null elements as given.
        if (this.activityFishingContext == null) {
            this.activityFishingContext = new ArrayList<ActivityFishingContext>();
        }
        // If the collection was set earlier through setActivityFishingContext, this adds into the
        // caller's own collection, since that setter does not copy it.
        this.activityFishingContext.add(activityFishingContext);
        // Post-write uses the overload with an index and gets the size after the add, one more
        // than the new element's zero-based position; adding to an empty activity passes 1.
        fireOnPostWrite(PROPERTY_ACTIVITY_FISHING_CONTEXT, this.activityFishingContext.size(), null, activityFishingContext);
    }

    @Override
    public void setActivityFishingContext(Collection<ActivityFishingContext> activityFishingContext) {
        // Snapshots the current elements into a new list, so listeners still see the old content
        // even when the caller passes back the collection from the getter after changing it.
        Collection<ActivityFishingContext> oldValue = this.activityFishingContext != null ? new ArrayList<ActivityFishingContext>(this.activityFishingContext) : null;
        fireOnPreWrite(PROPERTY_ACTIVITY_FISHING_CONTEXT, oldValue, activityFishingContext);
        // Stores the given reference without copying. null is accepted and returns the activity to
        // the no-collection state that add handles.
        this.activityFishingContext = activityFishingContext;
        // Post-write gets the snapshot and the new collection, without an index, unlike the add
        // path.
        fireOnPostWrite(PROPERTY_ACTIVITY_FISHING_CONTEXT, oldValue, activityFishingContext);
    }

    @Override
    public Collection<ActivityFishingContext> getActivityFishingContext() {
        // Returns the stored collection with no read events, unlike the scalar getters, so changes
        // made through it fire no write events either.
        return activityFishingContext;
    }

    @Override
    public void setOcean(Ocean ocean) {
        // Ocean is set independently of the trip; nothing here derives it from the trip or keeps
        // the two consistent.
        Ocean oldValue = this.ocean;
        fireOnPreWrite(PROPERTY_OCEAN, oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite(PROPERTY_OCEAN, oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead(PROPERTY_OCEAN, ocean);
        Ocean result = this.ocean;
        fireOnPostRead(PROPERTY_OCEAN, ocean);
        return result;
    }

    @Override
    public void addElementaryCatch(ElementaryCatch elementaryCatch) {
        fireOnPreWrite(PROPERTY_ELEMENTARY_CATCH, null, elementaryCatch);
        // Creates, adds and passes the size-based index the same way as addActivityFishingContext;
        // the elementary catch gets no reference back to this activity.
        if (this.elementaryCatch == null) {
            this.elementaryCatch = new ArrayList<ElementaryCatch>();
        }
        // An ArrayList keeps insertion order, so getComposite lists these catches in the order
        // they were added, unless setElementaryCatch installed another collection type.
        this.elementaryCatch.add(elementaryCatch);
        // The index passed grows by one per add: the third elementary catch added to an empty
        // activity gives 3.
        fireOnPostWrite(PROPERTY_ELEMENTARY_CATCH, this.elementaryCatch.size(), null, elementaryCatch);
    }

    @Override
    public void setElementaryCatch(Collection<ElementaryCatch> elementaryCatch) {
        // Same snapshot-then-replace order as setActivityFishingContext.
        Collection<ElementaryCatch> oldValue = this.elementaryCatch != null ? new ArrayList<ElementaryCatch>(this.elementaryCatch) : null;
        fireOnPreWrite(PROPERTY_ELEMENTARY_CATCH, oldValue, elementaryCatch);
        // After this call the activity shares the caller's collection, and later adds go into it.
        this.elementaryCatch = elementaryCatch;
        fireOnPostWrite(PROPERTY_ELEMENTARY_CATCH, oldValue, elementaryCatch);
    }

    @Override
    public Collection<ElementaryCatch> getElementaryCatch() {
        // May be null before any add; getComposite guards against that, and other callers need the
        // same check.
        return elementaryCatch;
    }

    @Override
    public void addSetSpeciesFrequency(SetSpeciesFrequency setSpeciesFrequency) {
        fireOnPreWrite(PROPERTY_SET_SPECIES_FREQUENCY, null, setSpeciesFrequency);
        if (this.setSpeciesFrequency == null) {
            this.setSpeciesFrequency = new ArrayList<SetSpeciesFrequency>();
        }
        this.setSpeciesFrequency.add(setSpeciesFrequency);
        fireOnPostWrite(PROPERTY_SET_SPECIES_FREQUENCY, this.setSpeciesFrequency.size(), null, setSpeciesFrequency);
    }

    @Override
    public void setSetSpeciesFrequency(Collection<SetSpeciesFrequency> setSpeciesFrequency) {
        // The snapshot costs one list copy per call, in proportion to the current size; replacing
        // with null still snapshots the old elements first.
        Collection<SetSpeciesFrequency> oldValue = this.setSpeciesFrequency != null ? new ArrayList<SetSpeciesFrequency>(this.setSpeciesFrequency) : null;
        fireOnPreWrite(PROPERTY_SET_SPECIES_FREQUENCY, oldValue, setSpeciesFrequency);
        this.setSpeciesFrequency = setSpeciesFrequency;
        fireOnPostWrite(PROPERTY_SET_SPECIES_FREQUENCY, oldValue, setSpeciesFrequency);
    }

    @Override
    public Collection<SetSpeciesFrequency> getSetSpeciesFrequency() {
        return setSpeciesFrequency;
    }

    @Override
    public void addSetSpeciesCatWeight(SetSpeciesCatWeight setSpeciesCatWeight) {
        fireOnPreWrite(PROPERTY_SET_SPECIES_CAT_WEIGHT, null, setSpeciesCatWeight);
        if (this.setSpeciesCatWeight == null) {
            this.setSpeciesCatWeight = new ArrayList<SetSpeciesCatWeight>();
        }
        this.setSpeciesCatWeight.add(setSpeciesCatWeight);
        fireOnPostWrite(PROPERTY_SET_SPECIES_CAT_WEIGHT, this.setSpeciesCatWeight.size(), null, setSpeciesCatWeight);
    }

    @Override
    public void setSetSpeciesCatWeight(Collection<SetSpeciesCatWeight> setSpeciesCatWeight) {
        Collection<SetSpeciesCatWeight> oldValue = this.setSpeciesCatWeight != null ? new ArrayList<SetSpeciesCatWeight>(this.setSpeciesCatWeight) : null;
        fireOnPreWrite(PROPERTY_SET_SPECIES_CAT_WEIGHT, oldValue, setSpeciesCatWeight);
        // Same snapshot-then-replace order as the other collection setters; listeners receive the
        // old elements and the new collection.
        this.setSpeciesCatWeight = setSpeciesCatWeight;
        fireOnPostWrite(PROPERTY_SET_SPECIES_CAT_WEIGHT, oldValue, setSpeciesCatWeight);
    }

    @Override
    public Collection<SetSpeciesCatWeight> getSetSpeciesCatWeight() {
        return setSpeciesCatWeight;
    }

    @Override
    public void addCorrectedElementaryCatch(CorrectedElementaryCatch correctedElementaryCatch) {
        // Corrected catches are added like the other children, with no back reference; compare the
        // extrapolated add methods below.
        fireOnPreWrite(PROPERTY_CORRECTED_ELEMENTARY_CATCH, null, correctedElementaryCatch);
        if (this.correctedElementaryCatch == null) {
            this.correctedElementaryCatch = new ArrayList<CorrectedElementaryCatch>();
        }
        this.correctedElementaryCatch.add(correctedElementaryCatch);
        fireOnPostWrite(PROPERTY_CORRECTED_ELEMENTARY_CATCH, this.correctedElementaryCatch.size(), null, correctedElementaryCatch);
    }

    @Override
    public void setCorrectedElementaryCatch(Collection<CorrectedElementaryCatch> correctedElementaryCatch) {
        // Replacing the corrected catches does not touch the elementary catches; the two
        // collections are kept apart.
        Collection<CorrectedElementaryCatch> oldValue = this.correctedElementaryCatch != null ? new ArrayList<CorrectedElementaryCatch>(this.correctedElementaryCatch) : null;
        fireOnPreWrite(PROPERTY_CORRECTED_ELEMENTARY_CATCH, oldValue, correctedElementaryCatch);
        this.correctedElementaryCatch = correctedElementaryCatch;
        fireOnPostWrite(PROPERTY_CORRECTED_ELEMENTARY_CATCH, oldValue, correctedElementaryCatch);
    }

    @Override
    public Collection<CorrectedElementaryCatch> getCorrectedElementaryCatch() {
        return correctedElementaryCatch;
    }

    @Override
    public void addExtrapolatedAllSetSpeciesFrequency(ExtrapolatedAllSetSpeciesFrequency extrapolatedAllSetSpeciesFrequency) {
        fireOnPreWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY, null, extrapolatedAllSetSpeciesFrequency);
        if (this.extrapolatedAllSetSpeciesFrequency == null) {
            this.extrapolatedAllSetSpeciesFrequency = new ArrayList<ExtrapolatedAllSetSpeciesFrequency>();
        }
        // Sets the child's activity to this one before adding, so both sides of the association
        // agree. A null element makes this throw NullPointerException after the pre-write event
        // and list creation, leaving the list without it.
        extrapolatedAllSetSpeciesFrequency.setActivity(this);
        this.extrapolatedAllSetSpeciesFrequency.add(extrapolatedAllSetSpeciesFrequency);
        fireOnPostWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY, this.extrapolatedAllSetSpeciesFrequency.size(), null, extrapolatedAllSetSpeciesFrequency);
    }

    @Override
    public void setExtrapolatedAllSetSpeciesFrequency(Collection<ExtrapolatedAllSetSpeciesFrequency> extrapolatedAllSetSpeciesFrequency) {
        // Replacing the collection does not call setActivity on its elements, unlike the add
        // method, so each element keeps whatever activity it already held.
        Collection<ExtrapolatedAllSetSpeciesFrequency> oldValue = this.extrapolatedAllSetSpeciesFrequency != null ? new ArrayList<ExtrapolatedAllSetSpeciesFrequency>(this.extrapolatedAllSetSpeciesFrequency) : null;
        fireOnPreWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY, oldValue, extrapolatedAllSetSpeciesFrequency);
        this.extrapolatedAllSetSpeciesFrequency = extrapolatedAllSetSpeciesFrequency;
        fireOnPostWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY, oldValue, extrapolatedAllSetSpeciesFrequency);
    }

    @Override
    public Collection<ExtrapolatedAllSetSpeciesFrequency> getExtrapolatedAllSetSpeciesFrequency() {
        // Returns the stored list, so elements added through it get no back reference and fire no
        // events.
        return extrapolatedAllSetSpeciesFrequency;
    }

    @Override
    public void addExtrapolatedAllSetSpeciesCatWeight(ExtrapolatedAllSetSpeciesCatWeight extrapolatedAllSetSpeciesCatWeight) {
        // Fires before the list is created and before the back reference is set, so a listener
        // sees the element not yet attached.
        fireOnPreWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT, null, extrapolatedAllSetSpeciesCatWeight);
        if (this.extrapolatedAllSetSpeciesCatWeight == null) {
            this.extrapolatedAllSetSpeciesCatWeight = new ArrayList<ExtrapolatedAllSetSpeciesCatWeight>();
        }
        // Sets the same back reference as addExtrapolatedAllSetSpeciesFrequency, before the
        // element joins the list.
        extrapolatedAllSetSpeciesCatWeight.setActivity(this);
        this.extrapolatedAllSetSpeciesCatWeight.add(extrapolatedAllSetSpeciesCatWeight);
        fireOnPostWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT, this.extrapolatedAllSetSpeciesCatWeight.size(), null, extrapolatedAllSetSpeciesCatWeight);
    }

    @Override
    public void setExtrapolatedAllSetSpeciesCatWeight(Collection<ExtrapolatedAllSetSpeciesCatWeight> extrapolatedAllSetSpeciesCatWeight) {
        Collection<ExtrapolatedAllSetSpeciesCatWeight> oldValue = this.extrapolatedAllSetSpeciesCatWeight != null ? new ArrayList<ExtrapolatedAllSetSpeciesCatWeight>(this.extrapolatedAllSetSpeciesCatWeight) : null;
        fireOnPreWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT, oldValue, extrapolatedAllSetSpeciesCatWeight);
        this.extrapolatedAllSetSpeciesCatWeight = extrapolatedAllSetSpeciesCatWeight;
        fireOnPostWrite(PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT, oldValue, extrapolatedAllSetSpeciesCatWeight);
    }

    @Override
    public Collection<ExtrapolatedAllSetSpeciesCatWeight> getExtrapolatedAllSetSpeciesCatWeight() {
        return extrapolatedAllSetSpeciesCatWeight;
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
        // Gathers the direct children in a fixed order: fishing contexts, elementary catches, set
        // species frequencies, set species cat weights, corrected catches, then the two
        // extrapolated collections.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // Goes through the getters, so a subclass that overrides one changes what is collected;
        // null collections are skipped.
        if (getActivityFishingContext() != null) {
            // addAll copies the references into tmp, so later changes to the activity's
            // collections do not alter a list already returned.
            tmp.addAll(getActivityFishingContext());
        }
        if (getElementaryCatch() != null) {
            tmp.addAll(getElementaryCatch());
        }
        if (getSetSpeciesFrequency() != null) {
            tmp.addAll(getSetSpeciesFrequency());
        }
        if (getSetSpeciesCatWeight() != null) {
            tmp.addAll(getSetSpeciesCatWeight());
        }
        if (getCorrectedElementaryCatch() != null) {
            tmp.addAll(getCorrectedElementaryCatch());
        }
        if (getExtrapolatedAllSetSpeciesFrequency() != null) {
            tmp.addAll(getExtrapolatedAllSetSpeciesFrequency());
        }
        if (getExtrapolatedAllSetSpeciesCatWeight() != null) {
            tmp.addAll(getExtrapolatedAllSetSpeciesCatWeight());
        }
        // Trip, vessel activity, school type and ocean are references, not children, and never
        // enter the result.
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // Null elements inside a collection are skipped; each non-null child is added, then
            // followed by its own composite, depth first. Example: elementary catches [e1, e2]
            // where e1's composite is [x] give [e1, x, e2] for that part.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        // Duplicates are not removed: a child held in two of the collections appears twice.
        return result;
    }

}
