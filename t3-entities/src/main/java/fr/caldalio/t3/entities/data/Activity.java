/*
 * Declares the contract of an activity entity: a property-name constant for each persistent
 * property, a getter and setter per property, and an add, set and get method for each of the seven
 * one-to-many associations. ActivityAbstract uses these constants in change events and visitor
 * calls, so a renamed property needs its constant and accessors kept in step. Primitive properties
 * always hold a value, while the boxed ones can be null to mean unset.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.VesselActivity;

import java.util.Collection;
import java.util.Date;

/**
 * An activity of a trip: where and when the vessel was, what it did and what it caught.
 */
public interface Activity extends T3DataEntity {

    /**
     * Each constant holds the property name, matching the accessor name without its get or set
     * prefix; ActivityAbstract passes these strings to every fireOn call and visitor.visit.
     */
    String PROPERTY_DATE = "date";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_TIME = "time";

    String PROPERTY_LATITUDE = "latitude";

    String PROPERTY_LONGITUDE = "longitude";

    String PROPERTY_TIME_AT_SEA = "timeAtSea";

    String PROPERTY_FISHING_TIME = "fishingTime";

    String PROPERTY_SET_COUNT = "setCount";

    String PROPERTY_ORIGINAL_DATA_FLAG = "originalDataFlag";

    String PROPERTY_FIXED_POSITION_FLAG = "fixedPositionFlag";

    /**
     * The constant name drops the case break in VMSPosition, but the string keeps the exact
     * property name divergentVMSPosition.
     */
    String PROPERTY_DIVERGENT_VMSPOSITION = "divergentVMSPosition";

    String PROPERTY_WELL_COMPATIBILITY = "wellCompatibility";

    String PROPERTY_OBSERVED_FLAG = "observedFlag";

    String PROPERTY_EXPERT_FLAG = "expertFlag";

    String PROPERTY_TOTAL_CATCH_WEIGHT = "totalCatchWeight";

    String PROPERTY_SURFACE_TEMPERATURE = "surfaceTemperature";

    String PROPERTY_CURRENT_DIRECTION = "currentDirection";

    String PROPERTY_CURRENT_VELOCITY = "currentVelocity";

    /**
     * From setDuration to useMeanStratumCompositionN3 the properties are boxed, so null is a
     * possible value distinct from zero or false.
     */
    String PROPERTY_SET_DURATION = "setDuration";

    String PROPERTY_POSITIVE_SET_COUNT = "positiveSetCount";

    String PROPERTY_STRATUM_LEVEL_N2 = "stratumLevelN2";

    String PROPERTY_STRATUM_LEVEL_N3 = "stratumLevelN3";

    String PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N2 = "useMeanStratumCompositionN2";

    String PROPERTY_USE_MEAN_STRATUM_COMPOSITION_N3 = "useMeanStratumCompositionN3";

    /**
     * The remaining constants name associations: single references to a trip, vessel activity,
     * school type and ocean, and seven collections of child entities.
     */
    String PROPERTY_TRIP = "trip";

    String PROPERTY_VESSEL_ACTIVITY = "vesselActivity";

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    String PROPERTY_ACTIVITY_FISHING_CONTEXT = "activityFishingContext";

    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_ELEMENTARY_CATCH = "elementaryCatch";

    String PROPERTY_SET_SPECIES_FREQUENCY = "setSpeciesFrequency";

    String PROPERTY_SET_SPECIES_CAT_WEIGHT = "setSpeciesCatWeight";

    String PROPERTY_CORRECTED_ELEMENTARY_CATCH = "correctedElementaryCatch";

    String PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_FREQUENCY = "extrapolatedAllSetSpeciesFrequency";

    String PROPERTY_EXTRAPOLATED_ALL_SET_SPECIES_CAT_WEIGHT = "extrapolatedAllSetSpeciesCatWeight";

    /**
     * Date and time are separate Date values; nothing in this contract ties one to the other.
     */
    void setDate(Date date);

    Date getDate();

    void setNumber(int number);

    int getNumber();

    void setTime(Date time);

    Date getTime();

    void setLatitude(float latitude);

    float getLatitude();

    void setLongitude(float longitude);

    float getLongitude();

    void setTimeAtSea(float timeAtSea);

    float getTimeAtSea();

    void setFishingTime(float fishingTime);

    float getFishingTime();

    void setSetCount(int setCount);

    int getSetCount();

    void setOriginalDataFlag(int originalDataFlag);

    int getOriginalDataFlag();

    void setFixedPositionFlag(int fixedPositionFlag);

    int getFixedPositionFlag();

    void setDivergentVMSPosition(int divergentVMSPosition);

    int getDivergentVMSPosition();

    void setWellCompatibility(int wellCompatibility);

    int getWellCompatibility();

    void setObservedFlag(int observedFlag);

    int getObservedFlag();

    void setExpertFlag(int expertFlag);

    int getExpertFlag();

    void setTotalCatchWeight(float totalCatchWeight);

    float getTotalCatchWeight();

    void setSurfaceTemperature(float surfaceTemperature);

    float getSurfaceTemperature();

    void setCurrentDirection(float currentDirection);

    float getCurrentDirection();

    void setCurrentVelocity(float currentVelocity);

    float getCurrentVelocity();

    /**
     * Boxed counterpart of the primitive setters above: passing null clears the value, which a
     * primitive setter such as setSetCount cannot do.
     */
    void setSetDuration(Float setDuration);

    Float getSetDuration();

    void setPositiveSetCount(Integer positiveSetCount);

    Integer getPositiveSetCount();

    void setStratumLevelN2(Integer stratumLevelN2);

    Integer getStratumLevelN2();

    void setStratumLevelN3(Integer stratumLevelN3);

    Integer getStratumLevelN3();

    void setUseMeanStratumCompositionN2(Boolean useMeanStratumCompositionN2);

    Boolean getUseMeanStratumCompositionN2();

    void setUseMeanStratumCompositionN3(Boolean useMeanStratumCompositionN3);

    Boolean getUseMeanStratumCompositionN3();

    void setTrip(Trip trip);

    Trip getTrip();

    void setVesselActivity(VesselActivity vesselActivity);

    VesselActivity getVesselActivity();

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();

    /**
     * In ActivityAbstract this appends one element and creates the list when absent, while the set
     * method replaces the whole collection.
     */
    void addActivityFishingContext(ActivityFishingContext activityFishingContext);

    void setActivityFishingContext(Collection<ActivityFishingContext> activityFishingContext);

    /**
     * In ActivityAbstract the returned collection is the stored one itself. It may be null before
     * any add or set, and edits through it bypass the change events.
     */
    Collection<ActivityFishingContext> getActivityFishingContext();

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void addElementaryCatch(ElementaryCatch elementaryCatch);

    void setElementaryCatch(Collection<ElementaryCatch> elementaryCatch);

    Collection<ElementaryCatch> getElementaryCatch();

    void addSetSpeciesFrequency(SetSpeciesFrequency setSpeciesFrequency);

    void setSetSpeciesFrequency(Collection<SetSpeciesFrequency> setSpeciesFrequency);

    Collection<SetSpeciesFrequency> getSetSpeciesFrequency();

    void addSetSpeciesCatWeight(SetSpeciesCatWeight setSpeciesCatWeight);

    void setSetSpeciesCatWeight(Collection<SetSpeciesCatWeight> setSpeciesCatWeight);

    Collection<SetSpeciesCatWeight> getSetSpeciesCatWeight();

    void addCorrectedElementaryCatch(CorrectedElementaryCatch correctedElementaryCatch);

    void setCorrectedElementaryCatch(Collection<CorrectedElementaryCatch> correctedElementaryCatch);

    Collection<CorrectedElementaryCatch> getCorrectedElementaryCatch();

    /**
     * In ActivityAbstract the two extrapolated add methods also point the added element back to
     * this activity through its setActivity; the other add methods do not.
     */
    void addExtrapolatedAllSetSpeciesFrequency(ExtrapolatedAllSetSpeciesFrequency extrapolatedAllSetSpeciesFrequency);

    void setExtrapolatedAllSetSpeciesFrequency(Collection<ExtrapolatedAllSetSpeciesFrequency> extrapolatedAllSetSpeciesFrequency);

    Collection<ExtrapolatedAllSetSpeciesFrequency> getExtrapolatedAllSetSpeciesFrequency();

    void addExtrapolatedAllSetSpeciesCatWeight(ExtrapolatedAllSetSpeciesCatWeight extrapolatedAllSetSpeciesCatWeight);

    void setExtrapolatedAllSetSpeciesCatWeight(Collection<ExtrapolatedAllSetSpeciesCatWeight> extrapolatedAllSetSpeciesCatWeight);

    Collection<ExtrapolatedAllSetSpeciesCatWeight> getExtrapolatedAllSetSpeciesCatWeight();

}
