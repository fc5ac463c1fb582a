/*
 * Builds a small fishing data set in a file H2 database whose schema is recreated on each run,
 * then computes a level 3 catch stratum, a level 3 sample stratum and a level 2 sample stratum on
 * it and prints what they hold. main reads the species codes and the weight ratio from the default
 * options, opens the root context, and calls storeDataSet before run, because run only reads what
 * storeDataSet committed. Each phase of run works in its own transaction and rolls it back, so
 * nothing the strata touch is committed. The level 2 stratum reuses the total catch weight that
 * the level 3 catch stratum computed in the first phase.
 */
package fr.caldalio.t3.example;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fr.caldalio.t3.T3ConfigurationOption;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.actions.data.level2.Level2Configuration;
import fr.caldalio.t3.actions.data.level2.Level2SampleStratum;
import fr.caldalio.t3.actions.data.level3.Level3CatchStratum;
import fr.caldalio.t3.actions.data.level3.Level3Configuration;
import fr.caldalio.t3.actions.data.level3.Level3SampleStratum;
import fr.caldalio.t3.entities.T3DAOHelper;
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
import fr.caldalio.t3.entities.type.T3Date;
import fr.caldalio.t3.services.T3ServiceContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.nuiton.i18n.I18n;
import org.nuiton.i18n.bundle.I18nBundle;
import org.nuiton.i18n.init.I18nInitializer;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaContextFactory;
import org.nuiton.util.ApplicationConfig;

/**
 * Does the calling application's part: opens an H2 database, stores a small data set, runs a
 * level 3 catch stratum, a level 3 sample stratum and a level 2 sample stratum on it, and prints
 * what they computed.
 */
public class T3Example {

    /**
     * The schema is created anew at each run; the failed drops of a first run are not worth
     * showing.
     */
    private static final Logger SCHEMA_LOG = Logger.getLogger("org.hibernate.tool.hbm2ddl");

    public static void main(String[] args) throws Exception {
        // Set before the context is built, so the drop errors logged while the schema is recreated
        // are hidden.
        SCHEMA_LOG.setLevel(Level.OFF);
        // messages come out as their keys: no bundle is resolved
        I18n.init(new I18nInitializer() {
            @Override
            public I18nBundle[] resolvBundles() {
                return new I18nBundle[0];
            }
        }, Locale.ENGLISH);

        ApplicationConfig config = new ApplicationConfig();
        // Defaults are loaded first so the reads below get each option's default value; only the
        // data directory is then overridden.
        config.loadDefaultOptions(T3ConfigurationOption.values());
        config.setOption(T3ConfigurationOption.DATA_DIRECTORY.getKey(), "target/t3-example");
        int[] level3SpeciesCodes = config.getOption(int[].class, T3ConfigurationOption.LEVEL3_DEFAULT_SPECIES.getKey());
        int[] level2SpeciesCodes = config.getOption(int[].class, T3ConfigurationOption.LEVEL2_DEFAULT_SPECIES.getKey());
        float weightRatio = config.getOption(Float.class, T3ConfigurationOption.STRATUM_WEIGHT_RATIO.getKey());

        // Resolves to target/t3-example/data/t3 under the working directory.
        File database = new File(config.getOptionAsFile(T3ConfigurationOption.DATA_DIRECTORY.getKey()), "data/t3");
        Properties properties = new Properties();
        properties.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        properties.setProperty("hibernate.connection.driver_class", "org.h2.Driver");
        properties.setProperty("hibernate.connection.url", "jdbc:h2:file:" + database.getAbsolutePath());
        properties.setProperty("hibernate.connection.username", "sa");
        properties.setProperty("hibernate.connection.password", "");
        // With create, the tables are dropped and rebuilt when the context starts, so each run
        // stores the data set into empty tables and never duplicates rows.
        properties.setProperty("hibernate.hbm2ddl.auto", "create");
        properties.setProperty("topia.persistence.classes", T3DAOHelper.getImplementationClassesAsString());
        TopiaContext root = TopiaContextFactory.getContext(properties);
        // The finally block closes the root context even when storing or running throws.
        try {
            storeDataSet(root);
            run(root, level3SpeciesCodes, level2SpeciesCodes, weightRatio);
        } finally {
            root.closeContext();
        }
    }

    /**
     * An Atlantic ET zone, a school type, four species, two vessels and a trip of the allowed
     * vessel with activities in 2012: two in the zone in June, one in the zone in October, one
     * outside the zone in June.
     */
    protected static void storeDataSet(TopiaContext root) throws Exception {
        // The whole data set goes into one transaction and is committed only after the last
        // activity is built.
        TopiaContext tx = root.beginTransaction();
        Ocean atlantic = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, 1, Ocean.PROPERTY_LIBELLE, "Atlantic");
        SchoolType freeSchool = T3DAOHelper.getSchoolTypeDAO(tx).create(SchoolType.PROPERTY_CODE, 2, SchoolType.PROPERTY_LIBELLE, "free school");
        // With these bounds, the activities at (-5, -20), (4, -12) and (-8, -25) lie inside the
        // box, while (15, -20) lies outside it on latitude.
        T3DAOHelper.getZoneETDAO(tx).create(ZoneET.PROPERTY_OCEAN, atlantic, ZoneET.PROPERTY_SCHOOL_TYPE, freeSchool,
                                            ZoneET.PROPERTY_MIN_LATITUDE, -10, ZoneET.PROPERTY_MAX_LATITUDE, 10,
                                            ZoneET.PROPERTY_MIN_LONGITUDE, -30, ZoneET.PROPERTY_MAX_LONGITUDE, 0);
        Species yellowfin = species(tx, 1, "YFT");
        Species skipjack = species(tx, 2, "SKJ");
        Species bigeye = species(tx, 3, "BET");
        Species other = species(tx, 8, "FRI");
        // Both categories belong to the Atlantic free-school pair; the labels set below are
        // committed with the same transaction.
        WeightCategoryTreatment minus10 = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).createByNaturalId(0, 10, atlantic, freeSchool);
        WeightCategoryTreatment plus10 = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).createByNaturalId(10, null, atlantic, freeSchool);
        minus10.setLibelle("-10kg");
        plus10.setLibelle("+10kg");
        // Only vessel 101 gets a trip, and stratumConfiguration allows only that vessel.
        Vessel allowed = T3DAOHelper.getVesselDAO(tx).create(Vessel.PROPERTY_CODE, 101);
        T3DAOHelper.getVesselDAO(tx).create(Vessel.PROPERTY_CODE, 102);
        Trip trip = T3DAOHelper.getTripDAO(tx).create(Trip.PROPERTY_VESSEL, allowed);

        // For the first activity, the corrected catches are 12.5 + 8 + 3 = 23.5 and the sampled
        // category weights are 0.4 + 0.3 + 0.6 + 0.2 = 1.5.
        Activity first = activity(tx, trip, freeSchool, Calendar.JUNE, 3, -5f, -20f);
        catches(tx, first, yellowfin, 12.5f, skipjack, 8f, other, 3f);
        sample(tx, first, minus10, yellowfin, 0.4f, 42, 30, skipjack, 0.3f, 46, 25);
        sample(tx, first, plus10, yellowfin, 0.6f, 98, 12, bigeye, 0.2f, 104, 4);

        // For the second activity, the catches are 20 + 5 + 1 = 26 and the sampled weights are 0.5
        // + 0.1 = 0.6; its 42 cm yellowfin class repeats the first activity's class.
        Activity second = activity(tx, trip, freeSchool, Calendar.JUNE, 17, 4f, -12f);
        catches(tx, second, yellowfin, 20f, bigeye, 5f, other, 1f);
        sample(tx, second, minus10, yellowfin, 0.5f, 42, 18, skipjack, 0.1f, 50, 9);

        // sampled four months later: the sample stratum reaches it at its level 4
        Activity later = activity(tx, trip, freeSchool, Calendar.OCTOBER, 9, -8f, -25f);
        catches(tx, later, bigeye, 6f);
        sample(tx, later, plus10, bigeye, 0.3f, 110, 5);

        // Catches only, with no sample, at latitude 15, beyond the zone's maximum of 10.
        Activity outside = activity(tx, trip, freeSchool, Calendar.JUNE, 20, 15f, -20f);
        catches(tx, outside, yellowfin, 40f, skipjack, 40f, bigeye, 40f);
        tx.commitTransaction();
        tx.closeContext();
    }

    protected static void run(TopiaContext root, int[] level3SpeciesCodes, int[] level2SpeciesCodes, float weightRatio) throws Exception {
        TopiaContext tx = root.beginTransaction();
        T3ServiceContext serviceContext = new T3ServiceContext(tx);
        List<Species> level3Species = speciesOf(tx, level3SpeciesCodes);
        List<Species> level2Species = speciesOf(tx, level2SpeciesCodes);
        List<WeightCategoryTreatment> weightCategories = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).findAll();

        Level3Configuration level3 = new Level3Configuration();
        level3.setSpeciesIds(idsOf(level3Species));
        level3.setStratumWeightRatio(weightRatio);
        // One configuration object is shared by the level 3 catch stratum and the level 3 sample
        // stratum.
        StratumConfiguration<Level3Configuration> configuration3 = stratumConfiguration(tx, level3, level3Species);

        Level3CatchStratum catchStratum = new Level3CatchStratum(configuration3);
        // init must run before the getters: the sample strata's getters throw
        // IllegalStateException otherwise, and the catch map stays null until then.
        catchStratum.init(serviceContext, weightCategories, level3Species);
        System.out.println("Level 3 catch stratum: " + catchStratum.getCatches().keySet().size()
                           + " activities, total catch weight " + catchStratum.getTotalCatchWeight());

        // The sample stratum receives the catch total as a float, fixed at construction.
        Level3SampleStratum sampleStratum = new Level3SampleStratum(configuration3, catchStratum.getTotalCatchWeight());
        sampleStratum.init(serviceContext, weightCategories, level3Species);
        // The level printed runs from 1 to 10 here, since the stored ocean has code 1; any ocean
        // code other than 1 or 2 would make the loader throw.
        System.out.println("Level 3 sample stratum: level " + sampleStratum.getLevel() + ", "
                           + sampleStratum.getSetSpecieFrequencies().keySet().size() + " sampled activities, sample weight "
                           + sampleWeight(sampleStratum.getSetSpecieCatWeights().values()));
        for (Species species : level3Species) {
            Collection<Integer> lengthClasses = sampleStratum.getLenghtClassesBySpecy().get(species);
            // Species without any length class are skipped, so no empty line is printed for them.
            if (lengthClasses.isEmpty()) {
                continue;
            }
            StringBuilder numbers = new StringBuilder();
            // The TreeSet sorts the classes in ascending order and prints a class sampled by two
            // activities only once; the 42 cm yellowfin class of the two June activities shows up
            // as a single entry.
            for (int lengthClass : new TreeSet<Integer>(lengthClasses)) {
                numbers.append(' ').append(lengthClass).append("cm=").append(sampleStratum.getNumber(species, lengthClass));
            }
            System.out.println("  " + species.getCode3L() + " fishes by length class:" + numbers);
        }
        // Rolling back leaves the stored data set as storeDataSet committed it for the next phase.
        tx.rollbackTransaction();
        tx.closeContext();

        tx = root.beginTransaction();
        serviceContext = new T3ServiceContext(tx);
        // The species and categories are read again inside the new transaction instead of being
        // reused from the closed one.
        level2Species = speciesOf(tx, level2SpeciesCodes);
        weightCategories = T3DAOHelper.getWeightCategoryTreatmentDAO(tx).findAll();
        Level2Configuration level2 = new Level2Configuration();
        level2.setSpeciesIds(idsOf(level2Species));
        level2.setStratumWeightRatio(weightRatio);
        StratumConfiguration<Level2Configuration> configuration2 = stratumConfiguration(tx, level2, level2Species);
        // In the level 2 loader, isStratumOk divides this catch total by the summed sample weight;
        // for example, 49.5 over 2.1 gives about 23.6, which is OK only if the configured ratio is
        // at least that.
        Level2SampleStratum level2Stratum = new Level2SampleStratum(configuration2, catchStratum.getTotalCatchWeight());
        level2Stratum.init(serviceContext, weightCategories, level2Species);
        System.out.println("Level 2 sample stratum: level " + level2Stratum.getLevel());
        for (WeightCategoryTreatment weightCategory : weightCategories) {
            StringBuilder bySpecies = new StringBuilder();
            Map<Species, Float> weights = level2Stratum.getSampleTotalWeightByCategoryAndSpecie().get(weightCategory);
            for (Species species : level2Species) {
                // A species with no weight in the category appends the text null, because
                // StringBuilder prints a null Float that way.
                bySpecies.append(' ').append(species.getCode3L()).append('=').append(weights.get(species));
            }
            // trim drops the leading space that the first species entry adds.
            System.out.println("  " + weightCategory.getLibelle() + ": " + level2Stratum.getSampleTotalWeightByCategory().get(weightCategory)
                               + " (" + bySpecies.toString().trim() + ")");
        }
        tx.rollbackTransaction();
        tx.closeContext();
    }

    /**
     * The stratum of the ET zone, free school type, June 2012, sampled by the vessel 101 only.
     */
    protected static <C> StratumConfiguration<C> stratumConfiguration(TopiaContext tx, C levelConfiguration, List<Species> species) throws Exception {
        // The data set stores exactly one ET zone, so the first one found is the Atlantic
        // free-school zone.
        ZoneET zone = T3DAOHelper.getZoneETDAO(tx).findAll().get(0);
        // ImmutableSet.of throws a NullPointerException if no vessel has code 101; the same set
        // limits both the catch vessels and the sample vessels.
        Set<Vessel> vessels = ImmutableSet.of(T3DAOHelper.getVesselDAO(tx).findByProperty(Vessel.PROPERTY_CODE, 101));
        Map<String, Integer> minimumCounts = Maps.newHashMap();
        // Each selected species gets a minimum count of 5, keyed by its id.
        for (Species specie : species) {
            minimumCounts.put(specie.getTopiaId(), 5);
        }
        StratumConfiguration<C> result = new StratumConfiguration<C>();
        result.setZone(zone);
        result.setZoneTableName("zoneET");
        // A single zone id, so the levels that search all zone ids cover only this zone.
        result.setZoneIds(zone.getTopiaId());
        result.setSchoolType(zone.getSchoolType());
        // The begin and end dates share the same month, so the window is June 2012 alone; the
        // level 2 loader widens it by moving both ends by months or by taking whole years.
        result.setBeginDate(T3Date.newDate(6, 2012));
        result.setEndDate(T3Date.newDate(6, 2012));
        result.setPossibleCatchVessels(vessels);
        result.setPossibleSampleVessels(vessels);
        result.setStratumMinimumCountBySpecie(minimumCounts);
        result.setConfiguration(levelConfiguration);
        return result;
    }

    protected static Species species(TopiaContext tx, int code, String code3L) throws Exception {
        return T3DAOHelper.getSpeciesDAO(tx).create(Species.PROPERTY_CODE, code, Species.PROPERTY_CODE3_L, code3L);
    }

    protected static Activity activity(TopiaContext tx, Trip trip, SchoolType schoolType, int month, int day, float latitude, float longitude) throws Exception {
        Calendar date = Calendar.getInstance();
        // Clearing first zeroes the hour, minutes, seconds and milliseconds, so every date falls
        // at midnight in the default time zone; month is the zero-based Calendar constant.
        date.clear();
        date.set(2012, month, day);
        Activity result = T3DAOHelper.getActivityDAO(tx).create(Activity.PROPERTY_DATE, date.getTime(),
                                                                Activity.PROPERTY_SCHOOL_TYPE, schoolType,
                                                                Activity.PROPERTY_LATITUDE, latitude,
                                                                Activity.PROPERTY_LONGITUDE, longitude);
        // The level 2 loader filters activities through getTrip().getVessel(), which relies on
        // this link.
        trip.addActivity(result);
        return result;
    }

    /**
     * Corrected catches of the activity, given as species and weight pairs.
     */
    protected static void catches(TopiaContext tx, Activity activity, Object... speciesAndWeights) throws Exception {
        // Arguments come as species, weight pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing weight.
        for (int i = 0; i < speciesAndWeights.length; i += 2) {
            activity.addCorrectedElementaryCatch(T3DAOHelper.getCorrectedElementaryCatchDAO(tx).create(
                    CorrectedElementaryCatch.PROPERTY_SPECIES, speciesAndWeights[i],
                    CorrectedElementaryCatch.PROPERTY_CORRECTED_CATCH_WEIGHT, speciesAndWeights[i + 1]));
        }
    }

    /**
     * Sampled weights of one category and frequencies of the activity, given as species, weight,
     * length class and number.
     */
    protected static void sample(TopiaContext tx, Activity activity, WeightCategoryTreatment weightCategory, Object... sampled) throws Exception {
        // Arguments come in groups of four: species, weight, length class and number. A count that
        // is not a multiple of four runs past the array, and a number that is not an Integer fails
        // the cast.
        for (int i = 0; i < sampled.length; i += 4) {
            activity.addSetSpeciesCatWeight(T3DAOHelper.getSetSpeciesCatWeightDAO(tx).create(
                    SetSpeciesCatWeight.PROPERTY_SPECIES, sampled[i], SetSpeciesCatWeight.PROPERTY_WEIGHT, sampled[i + 1],
                    SetSpeciesCatWeight.PROPERTY_WEIGHT_CATEGORY_TREATMENT, weightCategory));
            activity.addSetSpeciesFrequency(T3DAOHelper.getSetSpeciesFrequencyDAO(tx).create(
                    SetSpeciesFrequency.PROPERTY_SPECIES, sampled[i], SetSpeciesFrequency.PROPERTY_LF_LENGTH_CLASS, sampled[i + 2],
                    SetSpeciesFrequency.PROPERTY_NUMBER, ((Integer) sampled[i + 3]).floatValue()));
        }
    }

    /**
     * Codes that have no stored species are dropped, and the result keeps the order of the codes.
     */
    protected static List<Species> speciesOf(TopiaContext tx, int[] codes) throws Exception {
        List<Species> result = new ArrayList<Species>();
        for (int code : codes) {
            Species species = T3DAOHelper.getSpeciesDAO(tx).findByCode(code);
            if (species != null) {
                result.add(species);
            }
        }
        return result;
    }

    /**
     * Ids are gathered into a set, so a species listed twice yields a single id.
     */
    protected static Set<String> idsOf(Collection<Species> species) {
        Set<String> result = Sets.newHashSet();
        for (Species specie : species) {
            result.add(specie.getTopiaId());
        }
        return result;
    }

    protected static float sampleWeight(Collection<SetSpeciesCatWeight> weights) {
        float result = 0;
        for (SetSpeciesCatWeight weight : weights) {
            result += weight.getWeight();
        }
        return result;
    }
}
