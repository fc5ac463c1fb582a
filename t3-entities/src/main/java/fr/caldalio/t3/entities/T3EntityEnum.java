/*
 * Lists the persistent entity kinds of the model and pairs each contract interface with its
 * implementation class, plus natural-id and not-null property names where a kind has them. Both
 * constructors fill the same fields, which TopiaEntityEnum callers read back through getters; the
 * arrays are copied on the way out. valueOf maps a class or entity instance, including subclasses
 * of an implementation, to the most specific kind whose contract accepts it, scanning constants in
 * declaration order. The implementation name is the one mutable value, shared by every user of a
 * constant.
 */
package fr.caldalio.t3.entities;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityFishingContext;
import fr.caldalio.t3.entities.data.ActivityFishingContextImpl;
import fr.caldalio.t3.entities.data.ActivityImpl;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatchImpl;
import fr.caldalio.t3.entities.data.ElementaryCatch;
import fr.caldalio.t3.entities.data.ElementaryCatchImpl;
import fr.caldalio.t3.entities.data.ElementaryLanding;
import fr.caldalio.t3.entities.data.ElementaryLandingImpl;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeightImpl;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequencyImpl;
import fr.caldalio.t3.entities.data.RaisingFactor2;
import fr.caldalio.t3.entities.data.RaisingFactor2Impl;
import fr.caldalio.t3.entities.data.Sample;
import fr.caldalio.t3.entities.data.SampleImpl;
import fr.caldalio.t3.entities.data.SampleSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SampleSetSpeciesCatWeightImpl;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequencyImpl;
import fr.caldalio.t3.entities.data.SampleSpecies;
import fr.caldalio.t3.entities.data.SampleSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleSpeciesFrequencyImpl;
import fr.caldalio.t3.entities.data.SampleSpeciesImpl;
import fr.caldalio.t3.entities.data.SampleWell;
import fr.caldalio.t3.entities.data.SampleWellImpl;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeightImpl;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SetSpeciesFrequencyImpl;
import fr.caldalio.t3.entities.data.StandardiseSampleSpecies;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesFrequency;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesFrequencyImpl;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesImpl;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.TripImpl;
import fr.caldalio.t3.entities.data.Well;
import fr.caldalio.t3.entities.data.WellImpl;
import fr.caldalio.t3.entities.data.WellPlan;
import fr.caldalio.t3.entities.data.WellPlanImpl;
import fr.caldalio.t3.entities.data.WellSetAllSpecies;
import fr.caldalio.t3.entities.data.WellSetAllSpeciesImpl;
import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.CountryImpl;
import fr.caldalio.t3.entities.reference.FishingContext;
import fr.caldalio.t3.entities.reference.FishingContextImpl;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.HarbourImpl;
import fr.caldalio.t3.entities.reference.LengthWeightConversion;
import fr.caldalio.t3.entities.reference.LengthWeightConversionImpl;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.OceanImpl;
import fr.caldalio.t3.entities.reference.RF1SpeciesForFleet;
import fr.caldalio.t3.entities.reference.RF1SpeciesForFleetImpl;
import fr.caldalio.t3.entities.reference.SampleQuality;
import fr.caldalio.t3.entities.reference.SampleQualityImpl;
import fr.caldalio.t3.entities.reference.SampleType;
import fr.caldalio.t3.entities.reference.SampleTypeImpl;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.SchoolTypeImpl;
import fr.caldalio.t3.entities.reference.SetDuration;
import fr.caldalio.t3.entities.reference.SetDurationImpl;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.SpeciesImpl;
import fr.caldalio.t3.entities.reference.SpeciesLengthStep;
import fr.caldalio.t3.entities.reference.SpeciesLengthStepImpl;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.reference.VesselActivity;
import fr.caldalio.t3.entities.reference.VesselActivityImpl;
import fr.caldalio.t3.entities.reference.VesselImpl;
import fr.caldalio.t3.entities.reference.VesselSimpleType;
import fr.caldalio.t3.entities.reference.VesselSimpleTypeImpl;
import fr.caldalio.t3.entities.reference.VesselSizeCategory;
import fr.caldalio.t3.entities.reference.VesselSizeCategoryImpl;
import fr.caldalio.t3.entities.reference.VesselType;
import fr.caldalio.t3.entities.reference.VesselTypeImpl;
import fr.caldalio.t3.entities.reference.WeightCategoryLanding;
import fr.caldalio.t3.entities.reference.WeightCategoryLandingImpl;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBookImpl;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatmentImpl;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlanImpl;
import fr.caldalio.t3.entities.reference.WellDestiny;
import fr.caldalio.t3.entities.reference.WellDestinyImpl;
import fr.caldalio.t3.entities.reference.zone.Zone;
import fr.caldalio.t3.entities.reference.zone.ZoneCWP;
import fr.caldalio.t3.entities.reference.zone.ZoneCWPImpl;
import fr.caldalio.t3.entities.reference.zone.ZoneEE;
import fr.caldalio.t3.entities.reference.zone.ZoneEEImpl;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import fr.caldalio.t3.entities.reference.zone.ZoneETImpl;
import fr.caldalio.t3.entities.reference.zone.ZoneFAO;
import fr.caldalio.t3.entities.reference.zone.ZoneFAOImpl;
import fr.caldalio.t3.entities.reference.zone.ZoneImpl;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAware;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAwareImpl;

import java.util.Arrays;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/**
 * The entity kinds of the model, each with its contract, its implementation and, for the kinds
 * that have them, its natural ids and not null properties.
 */
public enum T3EntityEnum implements TopiaEntityEnum {

    /**
     * Data kinds come first; declaration order is the order values() returns and so the order in
     * which valueOf scans when several contracts accept a class.
     */
    Activity(Activity.class, ActivityImpl.class),
    ActivityFishingContext(ActivityFishingContext.class, ActivityFishingContextImpl.class),
    CorrectedElementaryCatch(CorrectedElementaryCatch.class, CorrectedElementaryCatchImpl.class),
    ElementaryCatch(ElementaryCatch.class, ElementaryCatchImpl.class),
    ElementaryLanding(ElementaryLanding.class, ElementaryLandingImpl.class),
    ExtrapolatedAllSetSpeciesCatWeight(ExtrapolatedAllSetSpeciesCatWeight.class, ExtrapolatedAllSetSpeciesCatWeightImpl.class),
    ExtrapolatedAllSetSpeciesFrequency(ExtrapolatedAllSetSpeciesFrequency.class, ExtrapolatedAllSetSpeciesFrequencyImpl.class),
    RaisingFactor2(RaisingFactor2.class, RaisingFactor2Impl.class),
    Sample(Sample.class, SampleImpl.class),
    SampleSetSpeciesCatWeight(SampleSetSpeciesCatWeight.class, SampleSetSpeciesCatWeightImpl.class),
    SampleSetSpeciesFrequency(SampleSetSpeciesFrequency.class, SampleSetSpeciesFrequencyImpl.class),
    SampleSpecies(SampleSpecies.class, SampleSpeciesImpl.class),
    SampleSpeciesFrequency(SampleSpeciesFrequency.class, SampleSpeciesFrequencyImpl.class),
    SampleWell(SampleWell.class, SampleWellImpl.class),
    SetSpeciesCatWeight(SetSpeciesCatWeight.class, SetSpeciesCatWeightImpl.class),
    SetSpeciesFrequency(SetSpeciesFrequency.class, SetSpeciesFrequencyImpl.class),
    StandardiseSampleSpecies(StandardiseSampleSpecies.class, StandardiseSampleSpeciesImpl.class),
    StandardiseSampleSpeciesFrequency(StandardiseSampleSpeciesFrequency.class, StandardiseSampleSpeciesFrequencyImpl.class),
    Trip(Trip.class, TripImpl.class),
    Well(Well.class, WellImpl.class),
    WellPlan(WellPlan.class, WellPlanImpl.class),
    WellSetAllSpecies(WellSetAllSpecies.class, WellSetAllSpeciesImpl.class),
    /**
     * Reference kinds follow; like the constants above, most use the short constructor and so have
     * no natural ids or not-null properties.
     */
    Country(Country.class, CountryImpl.class),
    FishingContext(FishingContext.class, FishingContextImpl.class),
    Harbour(Harbour.class, HarbourImpl.class),
    /**
     * One of four kinds declared with property arrays: the first array is the natural ids, the
     * second the not-null properties, and here the not-null names are a subset of the natural ids.
     */
    LengthWeightConversion(LengthWeightConversion.class, LengthWeightConversionImpl.class, new String[]{"sexe", "beginDate", "species", "ocean"}, new String[]{"beginDate", "species"}),
    Ocean(Ocean.class, OceanImpl.class),
    RF1SpeciesForFleet(RF1SpeciesForFleet.class, RF1SpeciesForFleetImpl.class),
    SampleQuality(SampleQuality.class, SampleQualityImpl.class),
    SampleType(SampleType.class, SampleTypeImpl.class),
    SchoolType(SchoolType.class, SchoolTypeImpl.class),
    SetDuration(SetDuration.class, SetDurationImpl.class),
    Species(Species.class, SpeciesImpl.class),
    SpeciesLengthStep(SpeciesLengthStep.class, SpeciesLengthStepImpl.class),
    Vessel(Vessel.class, VesselImpl.class),
    VesselActivity(VesselActivity.class, VesselActivityImpl.class),
    VesselSimpleType(VesselSimpleType.class, VesselSimpleTypeImpl.class),
    VesselSizeCategory(VesselSizeCategory.class, VesselSizeCategoryImpl.class),
    VesselType(VesselType.class, VesselTypeImpl.class),
    /**
     * Here both arrays hold the same two names, so code and species form the natural id and are
     * both listed as not null.
     */
    WeightCategoryLanding(WeightCategoryLanding.class, WeightCategoryLandingImpl.class, new String[]{"code", "species"}, new String[]{"code", "species"}),
    WeightCategoryLogBook(WeightCategoryLogBook.class, WeightCategoryLogBookImpl.class, new String[]{"code", "species"}, new String[]{"code", "species"}),
    /**
     * min and max are part of the natural id, but only ocean and schoolType are listed as not
     * null.
     */
    WeightCategoryTreatment(WeightCategoryTreatment.class, WeightCategoryTreatmentImpl.class, new String[]{"min", "max", "ocean", "schoolType"}, new String[]{"ocean", "schoolType"}),
    WeightCategoryWellPlan(WeightCategoryWellPlan.class, WeightCategoryWellPlanImpl.class),
    WellDestiny(WellDestiny.class, WellDestinyImpl.class),
    /**
     * The zone kinds close the list; valueOf prefers a more specific contract by assignability,
     * not by position, and falls back to declaration order only between unrelated contracts.
     */
    Zone(Zone.class, ZoneImpl.class),
    ZoneCWP(ZoneCWP.class, ZoneCWPImpl.class),
    ZoneEE(ZoneEE.class, ZoneEEImpl.class),
    ZoneET(ZoneET.class, ZoneETImpl.class),
    ZoneFAO(ZoneFAO.class, ZoneFAOImpl.class),
    ZoneStratumAware(ZoneStratumAware.class, ZoneStratumAwareImpl.class);

    /**
     * Contract of the entity kind.
     */
    protected final Class<? extends TopiaEntity> contract;

    /**
     * Implementation of the entity kind, as Hibernate knows it.
     */
    protected final Class<? extends TopiaEntity> implementation;

    /**
     * Starts as the implementation's class name and is the only non-final field.
     * setImplementationFQN therefore changes it for every caller of this constant, while
     * getImplementation keeps returning the original class.
     */
    protected String implementationFQN;

    /**
     * Property names forming the natural id; an empty array means the kind uses none, as
     * isUseNaturalIds reports.
     */
    protected final String[] naturalIds;

    /**
     * Property names listed as not null; empty for every kind built with the two-argument
     * constructor.
     */
    protected final String[] notNulls;

    T3EntityEnum(Class<? extends TopiaEntity> contract, Class<? extends TopiaEntity> implementation) {
        // Delegates with fresh empty arrays, so every constant holds non-null arrays and the isUse
        // checks reduce to a length test.
        this(contract, implementation, new String[0], new String[0]);
    }

    T3EntityEnum(Class<? extends TopiaEntity> contract, Class<? extends TopiaEntity> implementation, String[] naturalIds, String[] notNulls) {
        this.contract = contract;
        this.implementation = implementation;
        // Captured once here from the implementation class; later calls to setImplementationFQN do
        // not touch the implementation field itself.
        this.implementationFQN = implementation.getName();
        // The arrays are stored as passed; each constant builds its own literal, and the getters
        // hand out copies.
        this.naturalIds = naturalIds;
        this.notNulls = notNulls;
    }

    @Override
    public Class<? extends TopiaEntity> getContract() {
        return contract;
    }

    @Override
    public Class<? extends TopiaEntity> getImplementation() {
        return implementation;
    }

    @Override
    public String getImplementationFQN() {
        return implementationFQN;
    }

    @Override
    public void setImplementationFQN(String implementationFQN) {
        this.implementationFQN = implementationFQN;
    }

    @Override
    public String[] getNaturalIds() {
        // Returns a copy, so a caller that edits the array cannot change the natural ids seen by
        // every other user of this constant. LengthWeightConversion yields four names; kinds
        // without natural ids yield an empty array.
        return Arrays.copyOf(naturalIds, naturalIds.length);
    }

    @Override
    public String[] getNotNulls() {
        // Copies the same way as getNaturalIds; WeightCategoryTreatment, for example, yields ocean
        // and schoolType.
        return Arrays.copyOf(notNulls, notNulls.length);
    }

    @Override
    public boolean isUseNaturalIds() {
        // True only for LengthWeightConversion, WeightCategoryLanding, WeightCategoryLogBook and
        // WeightCategoryTreatment, the four constants built with non-empty arrays.
        return naturalIds.length > 0;
    }

    @Override
    public boolean isUseNotNulls() {
        // Same four constants as isUseNaturalIds, since each of them also has a non-empty not-null
        // list.
        return notNulls.length > 0;
    }

    /**
     * @return {@code true} when the given class is the contract, or one of its sub types
     */
    @Override
    public boolean accept(Class<? extends TopiaEntity> klass) {
        // Checks the contract only: an implementation or proxy class is accepted when it is a
        // subtype of the contract, and an unrelated class yields false.
        return contract.isAssignableFrom(klass);
    }

    /**
     * Finds the kind of a contract, an implementation or any sub type of them (a Hibernate proxy
     * for example). When several kinds accept the class (a ZoneEE is also a ZoneStratumAware and a
     * Zone), the most specific one is returned.
     *
     * @param klass the class to look up
     * @return the kind of the class
     * @throws IllegalArgumentException when no kind accepts the class
     */
    public static T3EntityEnum valueOf(Class<?> klass) {
        // Holds the most specific accepting kind seen so far; it stays null when no contract is
        // assignable, which leads to the exception below.
        T3EntityEnum result = null;
        for (T3EntityEnum constant : values()) {
            // An exact contract or implementation match wins at once, even over a more specific
            // candidate already kept, because it ends the scan.
            if (constant.contract == klass || constant.implementation == klass) {
                return constant;
            }
            // A class that is only a subtype becomes the candidate when none is kept yet, or when
            // its contract extends the kept contract. Example: take a subclass of an
            // implementation whose contract B extends contract A, with A declared first. A is kept
            // first and then replaced by B. If B came first, A would not replace it, because B is
            // not assignable from A. Between two unrelated contracts, the first one declared
            // stays.
            if (constant.contract.isAssignableFrom(klass)
                && (result == null || result.contract.isAssignableFrom(constant.contract))) {
                result = constant;
            }
        }
        // Reached when no contract accepts the class, for example a class such as String that
        // implements none of them.
        if (result == null) {
            throw new IllegalArgumentException("No entity kind for " + klass);
        }
        return result;
    }

    /**
     * @param entity the entity to look up
     * @return the kind of the entity
     * @throws IllegalArgumentException when no kind accepts the entity class
     */
    public static T3EntityEnum valueOf(TopiaEntity entity) {
        // Goes by the runtime class, so a proxy or subclass instance resolves through the
        // assignability branch of valueOf(Class); a null entity throws NullPointerException here.
        return valueOf(entity.getClass());
    }
}
