/*
 * Gives typed access to the data-access objects for each persistent entity through a caller's
 * ToPIA context, and reads the model's entity metadata from T3EntityEnum. Each typed accessor
 * casts the context to TopiaContextImplementor and asks it for a DAO by the entity class and the
 * DAO class. The generic getDAO methods take a different route: they find the entity's
 * T3EntityEnum constant and look up the DAO by its registered contract. The class-list methods
 * walk T3EntityEnum.values() in declaration order, so their arrays line up by index, and
 * getOperator fetches an EntityOperator by enum constant. The class holds no state, so no call has
 * to come before another.
 */
package fr.caldalio.t3.entities;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.ActivityFishingContext;
import fr.caldalio.t3.entities.data.ActivityFishingContextDAO;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatchDAO;
import fr.caldalio.t3.entities.data.ElementaryCatch;
import fr.caldalio.t3.entities.data.ElementaryCatchDAO;
import fr.caldalio.t3.entities.data.ElementaryLanding;
import fr.caldalio.t3.entities.data.ElementaryLandingDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.RaisingFactor2;
import fr.caldalio.t3.entities.data.RaisingFactor2DAO;
import fr.caldalio.t3.entities.data.Sample;
import fr.caldalio.t3.entities.data.SampleDAO;
import fr.caldalio.t3.entities.data.SampleSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SampleSetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleSetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.SampleSpecies;
import fr.caldalio.t3.entities.data.SampleSpeciesDAO;
import fr.caldalio.t3.entities.data.SampleSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.SampleWell;
import fr.caldalio.t3.entities.data.SampleWellDAO;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SetSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.StandardiseSampleSpecies;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesDAO;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesFrequency;
import fr.caldalio.t3.entities.data.StandardiseSampleSpeciesFrequencyDAO;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.TripDAO;
import fr.caldalio.t3.entities.data.Well;
import fr.caldalio.t3.entities.data.WellDAO;
import fr.caldalio.t3.entities.data.WellPlan;
import fr.caldalio.t3.entities.data.WellPlanDAO;
import fr.caldalio.t3.entities.data.WellSetAllSpecies;
import fr.caldalio.t3.entities.data.WellSetAllSpeciesDAO;
import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.CountryDAO;
import fr.caldalio.t3.entities.reference.FishingContext;
import fr.caldalio.t3.entities.reference.FishingContextDAO;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.HarbourDAO;
import fr.caldalio.t3.entities.reference.LengthWeightConversion;
import fr.caldalio.t3.entities.reference.LengthWeightConversionDAO;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.OceanDAO;
import fr.caldalio.t3.entities.reference.RF1SpeciesForFleet;
import fr.caldalio.t3.entities.reference.RF1SpeciesForFleetDAO;
import fr.caldalio.t3.entities.reference.SampleQuality;
import fr.caldalio.t3.entities.reference.SampleQualityDAO;
import fr.caldalio.t3.entities.reference.SampleType;
import fr.caldalio.t3.entities.reference.SampleTypeDAO;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.SchoolTypeDAO;
import fr.caldalio.t3.entities.reference.SetDuration;
import fr.caldalio.t3.entities.reference.SetDurationDAO;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.SpeciesDAO;
import fr.caldalio.t3.entities.reference.SpeciesLengthStep;
import fr.caldalio.t3.entities.reference.SpeciesLengthStepDAO;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.reference.VesselActivity;
import fr.caldalio.t3.entities.reference.VesselActivityDAO;
import fr.caldalio.t3.entities.reference.VesselDAO;
import fr.caldalio.t3.entities.reference.VesselSimpleType;
import fr.caldalio.t3.entities.reference.VesselSimpleTypeDAO;
import fr.caldalio.t3.entities.reference.VesselSizeCategory;
import fr.caldalio.t3.entities.reference.VesselSizeCategoryDAO;
import fr.caldalio.t3.entities.reference.VesselType;
import fr.caldalio.t3.entities.reference.VesselTypeDAO;
import fr.caldalio.t3.entities.reference.WeightCategoryLanding;
import fr.caldalio.t3.entities.reference.WeightCategoryLandingDAO;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBookDAO;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatmentDAO;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlanDAO;
import fr.caldalio.t3.entities.reference.WellDestiny;
import fr.caldalio.t3.entities.reference.WellDestinyDAO;
import fr.caldalio.t3.entities.reference.zone.Zone;
import fr.caldalio.t3.entities.reference.zone.ZoneCWP;
import fr.caldalio.t3.entities.reference.zone.ZoneCWPDAO;
import fr.caldalio.t3.entities.reference.zone.ZoneDAO;
import fr.caldalio.t3.entities.reference.zone.ZoneEE;
import fr.caldalio.t3.entities.reference.zone.ZoneEEDAO;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import fr.caldalio.t3.entities.reference.zone.ZoneETDAO;
import fr.caldalio.t3.entities.reference.zone.ZoneFAO;
import fr.caldalio.t3.entities.reference.zone.ZoneFAODAO;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAware;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAwareDAO;

import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.framework.TopiaContextImplementor;
import org.nuiton.topia.persistence.TopiaDAO;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.util.EntityOperator;
import org.nuiton.topia.persistence.util.EntityOperatorStore;

/**
 * Helper of DAO.
 *
 */
public class T3DAOHelper {

    /**
     * Protected, so the class cannot be instantiated from outside its package while subclasses
     * remain possible. All members are static.
     */
    protected T3DAOHelper() {
        // no instance allowed
    }

    /**
     * Obtenir la version du modèle.
     */
    public static String getModelVersion() {
        // Fixed literal: every call returns the same version string without any lookup.
        return "1.6";
    }

    /**
     * Obtenir le nom du modèle.
     */
    public static String getModelName() {
        // Fixed literal, returned unchanged on every call.
        return "T3";
    }

    /**
     * The typed accessors pass both the entity contract and the concrete DAO class, which is the
     * type returned. This fixes the returned type at compile time, unlike the generic getDAO
     * methods. Every accessor down to getZoneStratumAwareDAO follows this pattern,
     * so a new entity needs the matching pair of classes here.
     */
    public static ActivityDAO getActivityDAO(TopiaContext context) throws TopiaException {
        // Every accessor assumes the context is a TopiaContextImplementor. Any other TopiaContext
        // implementation makes this cast throw ClassCastException before a DAO is looked up.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        // The two-argument getDAO receives the entity contract and the DAO class to return, so the
        // result is already typed as ActivityDAO and needs no cast here; any TopiaException from
        // the lookup propagates to the caller unchanged.
        ActivityDAO result = ci.getDAO(Activity.class, ActivityDAO.class);
        // No null check is made, so whatever the context hands back is returned as is.
        return result;
    }

    public static ActivityFishingContextDAO getActivityFishingContextDAO(TopiaContext context) throws TopiaException {
        // A null context passes this cast, since casting null always succeeds in Java, and the
        // failure then surfaces on the next line as NullPointerException from ci.getDAO; the same
        // holds for every accessor in this class.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        // The entity class and the DAO class are separate Class arguments, so the compiler does
        // not check that they belong together; the pairing of ActivityFishingContext with
        // ActivityFishingContextDAO is kept by hand, and an accessor copied without updating both
        // names would still compile.
        ActivityFishingContextDAO result = ci.getDAO(ActivityFishingContext.class, ActivityFishingContextDAO.class);
        return result;
    }

    /**
     * CorrectedElementaryCatch and ElementaryCatch each have their own accessor keyed on their own
     * class, so changing one entity's DAO class touches only its own accessor in this file.
     */
    public static CorrectedElementaryCatchDAO getCorrectedElementaryCatchDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        CorrectedElementaryCatchDAO result = ci.getDAO(CorrectedElementaryCatch.class, CorrectedElementaryCatchDAO.class);
        return result;
    }

    public static ElementaryCatchDAO getElementaryCatchDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ElementaryCatchDAO result = ci.getDAO(ElementaryCatch.class, ElementaryCatchDAO.class);
        return result;
    }

    public static ElementaryLandingDAO getElementaryLandingDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ElementaryLandingDAO result = ci.getDAO(ElementaryLanding.class, ElementaryLandingDAO.class);
        return result;
    }

    /**
     * The data-package accessors are kept in alphabetical order of entity name; the order has no
     * effect at run time, but a new accessor placed in sequence keeps each entity next to its
     * neighbours.
     */
    public static ExtrapolatedAllSetSpeciesFrequencyDAO getExtrapolatedAllSetSpeciesFrequencyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ExtrapolatedAllSetSpeciesFrequencyDAO result = ci.getDAO(ExtrapolatedAllSetSpeciesFrequency.class, ExtrapolatedAllSetSpeciesFrequencyDAO.class);
        return result;
    }

    /**
     * The digit in RaisingFactor2 is part of the type names and appears unchanged in the method
     * name, since every accessor is named get followed by the DAO class name.
     */
    public static RaisingFactor2DAO getRaisingFactor2DAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        RaisingFactor2DAO result = ci.getDAO(RaisingFactor2.class, RaisingFactor2DAO.class);
        return result;
    }

    /**
     * Sample and the entities whose names start with Sample each get a separate accessor, and each
     * asks the context for its own DAO class.
     */
    public static SampleDAO getSampleDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleDAO result = ci.getDAO(Sample.class, SampleDAO.class);
        return result;
    }

    /**
     * SampleSetSpeciesCatWeight and SetSpeciesCatWeight differ only by the Sample prefix; their
     * accessors must not be swapped, because each entity class is paired here with its own DAO
     * class.
     */
    public static SampleSetSpeciesCatWeightDAO getSampleSetSpeciesCatWeightDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleSetSpeciesCatWeightDAO result = ci.getDAO(SampleSetSpeciesCatWeight.class, SampleSetSpeciesCatWeightDAO.class);
        return result;
    }

    public static SampleSetSpeciesFrequencyDAO getSampleSetSpeciesFrequencyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleSetSpeciesFrequencyDAO result = ci.getDAO(SampleSetSpeciesFrequency.class, SampleSetSpeciesFrequencyDAO.class);
        return result;
    }

    public static SampleSpeciesDAO getSampleSpeciesDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleSpeciesDAO result = ci.getDAO(SampleSpecies.class, SampleSpeciesDAO.class);
        return result;
    }

    public static SampleSpeciesFrequencyDAO getSampleSpeciesFrequencyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleSpeciesFrequencyDAO result = ci.getDAO(SampleSpeciesFrequency.class, SampleSpeciesFrequencyDAO.class);
        return result;
    }

    public static SampleWellDAO getSampleWellDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleWellDAO result = ci.getDAO(SampleWell.class, SampleWellDAO.class);
        return result;
    }

    public static SetSpeciesCatWeightDAO getSetSpeciesCatWeightDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SetSpeciesCatWeightDAO result = ci.getDAO(SetSpeciesCatWeight.class, SetSpeciesCatWeightDAO.class);
        return result;
    }

    public static SetSpeciesFrequencyDAO getSetSpeciesFrequencyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SetSpeciesFrequencyDAO result = ci.getDAO(SetSpeciesFrequency.class, SetSpeciesFrequencyDAO.class);
        return result;
    }

    public static StandardiseSampleSpeciesDAO getStandardiseSampleSpeciesDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        StandardiseSampleSpeciesDAO result = ci.getDAO(StandardiseSampleSpecies.class, StandardiseSampleSpeciesDAO.class);
        return result;
    }

    /**
     * StandardiseSampleSpecies and StandardiseSampleSpeciesFrequency sit beside SampleSpecies and
     * SampleSpeciesFrequency by name but have their own entity and DAO classes, so each needs its
     * own accessor call.
     */
    public static StandardiseSampleSpeciesFrequencyDAO getStandardiseSampleSpeciesFrequencyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        StandardiseSampleSpeciesFrequencyDAO result = ci.getDAO(StandardiseSampleSpeciesFrequency.class, StandardiseSampleSpeciesFrequencyDAO.class);
        return result;
    }

    /**
     * Like every accessor here, this one keeps no reference between calls, so two calls with the
     * same context each ask the context again; whether the same TripDAO instance comes back is
     * decided by TopiaContextImplementor, not by this class.
     */
    public static TripDAO getTripDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        TripDAO result = ci.getDAO(Trip.class, TripDAO.class);
        return result;
    }

    /**
     * Well, WellPlan and WellSetAllSpecies are distinct entities with distinct DAO classes, so
     * code that works across them must fetch each DAO separately.
     */
    public static WellDAO getWellDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WellDAO result = ci.getDAO(Well.class, WellDAO.class);
        return result;
    }

    public static WellPlanDAO getWellPlanDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WellPlanDAO result = ci.getDAO(WellPlan.class, WellPlanDAO.class);
        return result;
    }

    public static WellSetAllSpeciesDAO getWellSetAllSpeciesDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WellSetAllSpeciesDAO result = ci.getDAO(WellSetAllSpecies.class, WellSetAllSpeciesDAO.class);
        return result;
    }

    /**
     * From here the accessors cover the reference package entities; the ones above cover the data
     * package.
     */
    public static CountryDAO getCountryDAO(TopiaContext context) throws TopiaException {
        // Reference accessors use the same cast and two-class lookup with the reference package
        // types, and they too are kept in alphabetical order of entity name.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        CountryDAO result = ci.getDAO(Country.class, CountryDAO.class);
        return result;
    }

    public static FishingContextDAO getFishingContextDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        FishingContextDAO result = ci.getDAO(FishingContext.class, FishingContextDAO.class);
        return result;
    }

    public static HarbourDAO getHarbourDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        HarbourDAO result = ci.getDAO(Harbour.class, HarbourDAO.class);
        return result;
    }

    public static LengthWeightConversionDAO getLengthWeightConversionDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        LengthWeightConversionDAO result = ci.getDAO(LengthWeightConversion.class, LengthWeightConversionDAO.class);
        return result;
    }

    public static OceanDAO getOceanDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        OceanDAO result = ci.getDAO(Ocean.class, OceanDAO.class);
        return result;
    }

    /**
     * RF1SpeciesForFleet keeps the same capitalisation in the entity class, the DAO class and the
     * accessor name, so a search for any one of them finds all three.
     */
    public static RF1SpeciesForFleetDAO getRF1SpeciesForFleetDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        RF1SpeciesForFleetDAO result = ci.getDAO(RF1SpeciesForFleet.class, RF1SpeciesForFleetDAO.class);
        return result;
    }

    public static SampleQualityDAO getSampleQualityDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleQualityDAO result = ci.getDAO(SampleQuality.class, SampleQualityDAO.class);
        return result;
    }

    public static SampleTypeDAO getSampleTypeDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SampleTypeDAO result = ci.getDAO(SampleType.class, SampleTypeDAO.class);
        return result;
    }

    public static SchoolTypeDAO getSchoolTypeDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SchoolTypeDAO result = ci.getDAO(SchoolType.class, SchoolTypeDAO.class);
        return result;
    }

    public static SetDurationDAO getSetDurationDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SetDurationDAO result = ci.getDAO(SetDuration.class, SetDurationDAO.class);
        return result;
    }

    /**
     * Species and SpeciesLengthStep are separate entities, each asking the context for its own DAO
     * class.
     */
    public static SpeciesDAO getSpeciesDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SpeciesDAO result = ci.getDAO(Species.class, SpeciesDAO.class);
        return result;
    }

    public static SpeciesLengthStepDAO getSpeciesLengthStepDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        SpeciesLengthStepDAO result = ci.getDAO(SpeciesLengthStep.class, SpeciesLengthStepDAO.class);
        return result;
    }

    /**
     * Vessel and the entities whose names start with Vessel each have their own accessor, and each
     * returns only the DAO for its own class.
     */
    public static VesselDAO getVesselDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        VesselDAO result = ci.getDAO(Vessel.class, VesselDAO.class);
        return result;
    }

    public static VesselActivityDAO getVesselActivityDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        VesselActivityDAO result = ci.getDAO(VesselActivity.class, VesselActivityDAO.class);
        return result;
    }

    public static VesselSimpleTypeDAO getVesselSimpleTypeDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        VesselSimpleTypeDAO result = ci.getDAO(VesselSimpleType.class, VesselSimpleTypeDAO.class);
        return result;
    }

    public static VesselSizeCategoryDAO getVesselSizeCategoryDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        VesselSizeCategoryDAO result = ci.getDAO(VesselSizeCategory.class, VesselSizeCategoryDAO.class);
        return result;
    }

    public static VesselTypeDAO getVesselTypeDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        VesselTypeDAO result = ci.getDAO(VesselType.class, VesselTypeDAO.class);
        return result;
    }

    /**
     * The four WeightCategory entities each have their own DAO, so a caller handling more than one
     * kind of weight category makes one accessor call per kind.
     */
    public static WeightCategoryLandingDAO getWeightCategoryLandingDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WeightCategoryLandingDAO result = ci.getDAO(WeightCategoryLanding.class, WeightCategoryLandingDAO.class);
        return result;
    }

    public static WeightCategoryLogBookDAO getWeightCategoryLogBookDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WeightCategoryLogBookDAO result = ci.getDAO(WeightCategoryLogBook.class, WeightCategoryLogBookDAO.class);
        return result;
    }

    public static WeightCategoryTreatmentDAO getWeightCategoryTreatmentDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WeightCategoryTreatmentDAO result = ci.getDAO(WeightCategoryTreatment.class, WeightCategoryTreatmentDAO.class);
        return result;
    }

    public static WeightCategoryWellPlanDAO getWeightCategoryWellPlanDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WeightCategoryWellPlanDAO result = ci.getDAO(WeightCategoryWellPlan.class, WeightCategoryWellPlanDAO.class);
        return result;
    }

    public static WellDestinyDAO getWellDestinyDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        WellDestinyDAO result = ci.getDAO(WellDestiny.class, WellDestinyDAO.class);
        return result;
    }

    /**
     * Zone and each of its subtypes get their own DAO accessor, looked up by their own class
     * rather than through Zone.
     */
    public static ZoneDAO getZoneDAO(TopiaContext context) throws TopiaException {
        // The return is typed as ZoneDAO only, so a caller that needs methods declared on a
        // subtype's DAO must use the matching subtype accessor below.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneDAO result = ci.getDAO(Zone.class, ZoneDAO.class);
        return result;
    }

    public static ZoneCWPDAO getZoneCWPDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneCWPDAO result = ci.getDAO(ZoneCWP.class, ZoneCWPDAO.class);
        return result;
    }

    public static ZoneEEDAO getZoneEEDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneEEDAO result = ci.getDAO(ZoneEE.class, ZoneEEDAO.class);
        return result;
    }

    public static ZoneETDAO getZoneETDAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneETDAO result = ci.getDAO(ZoneET.class, ZoneETDAO.class);
        return result;
    }

    public static ZoneFAODAO getZoneFAODAO(TopiaContext context) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneFAODAO result = ci.getDAO(ZoneFAO.class, ZoneFAODAO.class);
        return result;
    }

    public static ZoneStratumAwareDAO getZoneStratumAwareDAO(TopiaContext context) throws TopiaException {
        // Last of the typed accessors; an accessor added after it should keep the same two-class
        // call so that it returns its concrete DAO type.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        ZoneStratumAwareDAO result = ci.getDAO(ZoneStratumAware.class, ZoneStratumAwareDAO.class);
        return result;
    }

    /**
     * Resolves the DAO through the contract registered for klass in T3EntityEnum rather than
     * through a DAO class. D is only inferred from the call site and the cast is unchecked, so
     * asking for the wrong DAO type does not fail here: it fails with ClassCastException where the
     * caller assigns or uses the result.
     */
    public static <T extends TopiaEntity, D extends TopiaDAO<? super T>> D getDAO(TopiaContext context, Class<T> klass) throws TopiaException {
        // The generic path makes the same TopiaContextImplementor cast, so it has the same
        // requirement on the context as the typed accessors.
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        // Only entities registered in T3EntityEnum are reachable on this path, while the typed
        // accessors above never consult the enum; the two routes are kept in step by hand.
        T3EntityEnum constant = T3EntityEnum.valueOf(klass);
        // The one-argument getDAO receives only the contract, so its result carries no DAO type;
        // the generic D lets a caller write TripDAO dao = getDAO(context, Trip.class) with no cast
        // of its own, and the bound ? super T accepts a DAO of T or of a supertype.
        D dao = (D) ci.getDAO(constant.getContract());
        return dao;
    }

    /**
     * Same lookup as the class-based variant, but the enum constant is found from the entity
     * instance. D is again inferred from the caller and the cast is unchecked.
     */
    public static <T extends TopiaEntity, D extends TopiaDAO<? super T>> D getDAO(TopiaContext context, T entity) throws TopiaException {
        TopiaContextImplementor ci = (TopiaContextImplementor) context;
        // T is inferred from the static type of the argument, while valueOf receives the object
        // itself; a variable declared as TopiaEntity therefore gives T = TopiaEntity, and D is
        // then bounded only by TopiaDAO<? super TopiaEntity>.
        T3EntityEnum constant = T3EntityEnum.valueOf(entity);
        D dao = (D) ci.getDAO(constant.getContract());
        return dao;
    }

    /**
     * Returns the contract registered for klass in T3EntityEnum. The cast to Class<T> is
     * unchecked, so a mismatch only shows up where the caller uses the class.
     */
    public static <T extends TopiaEntity> Class<T> getContractClass(Class<T> klass) {
        // T is taken from klass, so the result has the same static type as the argument; if klass
        // is not itself the registered contract, the Class object returned and its static type
        // describe different classes.
        T3EntityEnum constant = T3EntityEnum.valueOf(klass);
        return (Class<T>) constant.getContract();
    }

    /**
     * Counterpart of getContractClass that returns the implementation registered in T3EntityEnum;
     * the cast to Class<T> is likewise unchecked.
     */
    public static <T extends TopiaEntity> Class<T> getImplementationClass(Class<T> klass) {
        // Starts from the same enum constant as getContractClass, so for a given klass the two
        // methods return the contract and the implementation of the same entity.
        T3EntityEnum constant = T3EntityEnum.valueOf(klass);
        return (Class<T>) constant.getImplementation();
    }

    public static Class<? extends TopiaEntity>[] getContractClasses() {
        // values() is called once and its array serves for both the size and the loop, so the
        // result has exactly one slot per enum constant and none is left null.
        T3EntityEnum[] values = T3EntityEnum.values();
        // Java cannot create a generic array, so a raw Class array is allocated and filled here;
        // the unchecked conversion happens on assignment to result.
        Class<? extends TopiaEntity>[] result = new Class[values.length];
        // Index i here matches index i in getImplementationClasses, since both walk
        // T3EntityEnum.values() in the same order. Callers may therefore pair the two arrays by
        // position.
        for (int i = 0; i < values.length; i++) {
            // Element i is always filled from constant i, so no constant is skipped or repeated.
            result[i] = values[i].getContract();
        }
        // The array is allocated on every call, so the caller owns it and may change it; sorting
        // or reordering it would break the pairing by index with getImplementationClasses.
        return result;
    }

    /**
     * Parallel to getContractClasses: same length and same enum order, so element i is the
     * implementation of contract i.
     */
    public static Class<? extends TopiaEntity>[] getImplementationClasses() {
        // Walks the same values() order as getContractClasses; reordering the enum constants
        // changes both arrays together, which keeps them paired.
        T3EntityEnum[] values = T3EntityEnum.values();
        // The same raw-array allocation as in getContractClasses, sized from values.length so
        // every slot is filled by the loop.
        Class<? extends TopiaEntity>[] result = new Class[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].getImplementation();
        }
        // A new array per call, as in getContractClasses, so changes made by one caller are not
        // seen by the next.
        return result;
    }

    /**
     * Recomputes getImplementationClasses on every call; the joined string is not cached.
     */
    public static String getImplementationClassesAsString() {
        StringBuilder buffer = new StringBuilder();
        // Names are joined in the declaration order of T3EntityEnum, which is the same order
        // getImplementationClasses uses.
        for (Class<? extends TopiaEntity> aClass : getImplementationClasses()) {
            // getName returns the binary name, so a nested implementation class would appear with
            // a $ separator, for example a.b.Outer$Inner.
            buffer.append(',').append(aClass.getName());
        }
        // Drops the leading comma that is added before every name, so classes A and B build ",A,B"
        // and return "A,B". With no implementation classes the builder stays empty, and
        // substring(1) throws StringIndexOutOfBoundsException instead of returning an empty
        // string.
        return buffer.substring(1);
    }

    /**
     * Enum values() returns a new array on each call, so callers may modify the result without
     * affecting later calls or the enum.
     */
    public static T3EntityEnum[] getContracts() {
        // Any number of calls is fine, since each returns a separate array in the enum's
        // declaration order.
        return T3EntityEnum.values();
    }

    /**
     * klass is first mapped to its T3EntityEnum constant, and the operator is then fetched from
     * EntityOperatorStore by that constant, not by the class itself.
     */
    public static <T extends TopiaEntity> EntityOperator<T> getOperator(Class<T> klass) {
        // The operator is tied to the enum constant, so two classes that valueOf maps to the same
        // constant lead to the store lookup for that same constant.
        T3EntityEnum constant = T3EntityEnum.valueOf(klass);
        // The result is typed EntityOperator<T> from klass, but the store lookup itself is keyed
        // only by the constant.
        return EntityOperatorStore.getOperator(constant);
    }

}
