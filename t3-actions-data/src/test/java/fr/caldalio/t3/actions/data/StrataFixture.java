/*
 * Builds, through the DAOs of one open transaction, the reference data and activities that the
 * strata tests read. The constructor makes the shared reference entities, and the helpers add
 * zones, activities and their samples and catches. configuration builds the stratum settings. A
 * test makes all of its data, then calls commit, which hands the same transaction on as the
 * service context. close ends both contexts after each test.
 */
package fr.caldalio.t3.actions.data;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.entities.T3TestDatabase;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.Vessel;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAware;
import fr.caldalio.t3.entities.type.T3Date;
import fr.caldalio.t3.services.T3ServiceContext;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.nuiton.topia.TopiaContext;

/**
 * Data of the strata tests, made through the DAOs: species A and C that the strata use and B that
 * they do not, an allowed and another vessel, two school types, three weight categories; zones
 * span 10 degrees of latitude from the one given, longitudes -20 to -10. Strata cover February to
 * March 2010.
 */
public class StrataFixture {

    /**
     * root is the test database, and tx is the single transaction that every helper writes through
     * and that commit later hands to the strata.
     */
    public final TopiaContext root;
    public final TopiaContext tx;
    /**
     * A and C are the species of speciesIds and of the minimum counts. B is in neither, so tests
     * use it for rows the strata must leave out.
     */
    public final Species speciesA, speciesB, speciesC;
    /**
     * trip carries the vessel that configuration allows for catches and samples. otherTrip carries
     * a second vessel that is allowed nowhere.
     */
    public final Trip trip, otherTrip;
    public final SchoolType schoolType, otherSchoolType;
    public final WeightCategoryTreatment small, big, empty;
    public final Collection<WeightCategoryTreatment> categories;

    public StrataFixture() throws Exception {
        root = T3TestDatabase.openData();
        tx = root.beginTransaction();
        speciesA = T3DAOHelper.getSpeciesDAO(tx).create(Species.PROPERTY_CODE, 1);
        speciesB = T3DAOHelper.getSpeciesDAO(tx).create(Species.PROPERTY_CODE, 2);
        speciesC = T3DAOHelper.getSpeciesDAO(tx).create(Species.PROPERTY_CODE, 3);
        trip = T3DAOHelper.getTripDAO(tx).create(Trip.PROPERTY_VESSEL, T3DAOHelper.getVesselDAO(tx).create(Vessel.PROPERTY_CODE, 1));
        otherTrip = T3DAOHelper.getTripDAO(tx).create(Trip.PROPERTY_VESSEL, T3DAOHelper.getVesselDAO(tx).create(Vessel.PROPERTY_CODE, 2));
        schoolType = T3DAOHelper.getSchoolTypeDAO(tx).create(SchoolType.PROPERTY_CODE, 1);
        otherSchoolType = T3DAOHelper.getSchoolTypeDAO(tx).create(SchoolType.PROPERTY_CODE, 2);
        small = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).create(WeightCategoryTreatment.PROPERTY_LIBELLE, "-10");
        big = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).create(WeightCategoryTreatment.PROPERTY_LIBELLE, "+10");
        empty = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).create(WeightCategoryTreatment.PROPERTY_LIBELLE, "none");
        // Every test passes this list to init, so each stratum knows all three categories,
        // including empty, which no activity uses.
        categories = Arrays.asList(small, big, empty);
    }

    /**
     * Each call creates its own Ocean with the given code, so two zones of one code still point at
     * different Ocean rows. In the tests, code 1 behaves as the Atlantic and code 2 as the Indian
     * Ocean.
     */
    public ZoneET zone(int oceanCode, int minLatitude) throws Exception {
        Ocean ocean = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, oceanCode);
        // For minLatitude 0, an activity at latitude 10.5 or longitude -9.5 falls outside the
        // zone, while one at 0 or 10 and -20 or -10 stays inside.
        return T3DAOHelper.getZoneETDAO(tx).create(
                ZoneStratumAware.PROPERTY_OCEAN, ocean, ZoneStratumAware.PROPERTY_SCHOOL_TYPE, schoolType,
                ZoneStratumAware.PROPERTY_MIN_LATITUDE, minLatitude, ZoneStratumAware.PROPERTY_MAX_LATITUDE, minLatitude + 10,
                ZoneStratumAware.PROPERTY_MIN_LONGITUDE, -20, ZoneStratumAware.PROPERTY_MAX_LONGITUDE, -10);
    }

    public static Date date(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear resets the minutes, seconds and milliseconds, so dates built alike are equal and
        // window edges fall on exact hours.
        calendar.clear();
        // Calendar months start at 0, so month 2 becomes February.
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTime();
    }

    public Activity activity(Trip trip, SchoolType schoolType, Date date, float latitude, float longitude) throws Exception {
        return T3DAOHelper.getActivityDAO(tx).create(Activity.PROPERTY_TRIP, trip, Activity.PROPERTY_SCHOOL_TYPE, schoolType,
                                                     Activity.PROPERTY_DATE, date,
                                                     Activity.PROPERTY_LATITUDE, latitude, Activity.PROPERTY_LONGITUDE, longitude);
    }

    /**
     * An activity of the allowed vessel and school type, mid-month, with a frequency of species A
     * (length class 50, the given number) and a category weight of species A (small category).
     */
    public Activity sampled(int year, int month, float latitude, float number, float weight) throws Exception {
        // Day 15 at noon and longitude -15 keep the activity well inside its month and the zone's
        // longitudes, so only the month and latitude chosen decide which windows find it.
        Activity activity = activity(trip, schoolType, date(year, month, 15, 12), latitude, -15);
        frequency(activity, speciesA, 50, number);
        catWeight(activity, speciesA, small, weight);
        return activity;
    }

    public void frequency(Activity activity, Species species, int lengthClass, float number) throws Exception {
        activity.addSetSpeciesFrequency(T3DAOHelper.getSetSpeciesFrequencyDAO(tx).create(
                SetSpeciesFrequency.PROPERTY_SPECIES, species, SetSpeciesFrequency.PROPERTY_LF_LENGTH_CLASS, lengthClass,
                SetSpeciesFrequency.PROPERTY_NUMBER, number));
    }

    public void catWeight(Activity activity, Species species, WeightCategoryTreatment category, float weight) throws Exception {
        activity.addSetSpeciesCatWeight(T3DAOHelper.getSetSpeciesCatWeightDAO(tx).create(
                SetSpeciesCatWeight.PROPERTY_SPECIES, species, SetSpeciesCatWeight.PROPERTY_WEIGHT_CATEGORY_TREATMENT, category,
                SetSpeciesCatWeight.PROPERTY_WEIGHT, weight));
    }

    public void correctedCatch(Activity activity, Species species, float correctedWeight) throws Exception {
        // The raw catch weight is fixed at 100. The tests expect totals from the corrected weight
        // alone, such as 3.5 + 1.5 + 2 = 7.
        activity.addCorrectedElementaryCatch(T3DAOHelper.getCorrectedElementaryCatchDAO(tx).create(
                CorrectedElementaryCatch.PROPERTY_SPECIES, species, CorrectedElementaryCatch.PROPERTY_CATCH_WEIGHT, 100f,
                CorrectedElementaryCatch.PROPERTY_CORRECTED_CATCH_WEIGHT, correctedWeight));
    }

    /**
     * Configuration of the given zone and level (species A and C), with the allowed vessel, the
     * first school type, February to March 2010, and a minimum count of 0 for species A and C.
     */
    public <C> StratumConfiguration<C> configuration(ZoneStratumAware zone, C levelConfiguration, String... zoneIds) {
        StratumConfiguration<C> result = new StratumConfiguration<C>();
        result.setZone(zone);
        // The zone ids may include zones other than zone. Tests pass a second id so that later
        // levels reach activities outside the main zone.
        result.setZoneTableName("zoneET");
        result.setZoneIds(zoneIds);
        result.setSchoolType(schoolType);
        // February to March 2010. The loaders' month and year windows are moved from this span.
        result.setBeginDate(T3Date.newDate(2, 2010));
        result.setEndDate(T3Date.newDate(3, 2010));
        result.setPossibleCatchVessels(Sets.newHashSet(trip.getVessel()));
        result.setPossibleSampleVessels(Sets.newHashSet(trip.getVessel()));
        // A minimum count of 0 never holds a stratum back. One test raises species A to 100
        // through the map it gets back, so the map must stay mutable.
        Map<String, Integer> minimumCounts = Maps.newHashMap();
        minimumCounts.put(speciesA.getTopiaId(), 0);
        minimumCounts.put(speciesC.getTopiaId(), 0);
        result.setStratumMinimumCountBySpecie(minimumCounts);
        result.setConfiguration(levelConfiguration);
        return result;
    }

    public Set<String> speciesIds() {
        return Sets.newHashSet(speciesA.getTopiaId(), speciesC.getTopiaId());
    }

    /**
     * Commits the data made so far, and gives the service context the strata work in.
     */
    public T3ServiceContext commit() throws Exception {
        // Commit once all data is made. The same tx then serves the strata, so tests that
        // initialise several strata share it.
        tx.commitTransaction();
        return new T3ServiceContext(tx);
    }

    public void close() throws Exception {
        tx.closeContext();
        root.closeContext();
    }
}
