/*
 * Opens a fresh data database before each test and closes it afterwards. One test walks
 * T3DAOHelper's contract and implementation arrays side by side, checking that each implementation
 * is a concrete subtype of its contract, and that the DAO fetched by contract reports that class
 * and counts zero rows. The other test creates reference and data entities in one transaction. It
 * then finds them in a second transaction by code, ISO codes, ocean, length class, number and
 * contained activity, and checks in a third that an update to a species was committed.
 */
package fr.caldalio.t3.entities;

import java.util.Collections;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.TripDAO;
import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.CountryDAO;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.SpeciesDAO;
import fr.caldalio.t3.entities.reference.Vessel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.persistence.TopiaDAO;
import org.nuiton.topia.persistence.TopiaEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A data database opened through ToPIA, every DAO reached through {@link T3DAOHelper},
 * entities created, found back and updated.
 */
public class T3DAOHelperTest {

    private TopiaContext root;

    @Before
    public void open() throws Exception {
        root = T3TestDatabase.openData();
    }

    @After
    public void close() throws Exception {
        root.closeContext();
    }

    @Test
    public void everyKindHasItsImplementationAndItsDAO() throws Exception {
        Class<? extends TopiaEntity>[] contracts = T3DAOHelper.getContractClasses();
        Class<? extends TopiaEntity>[] implementations = T3DAOHelper.getImplementationClasses();
        // One contract per T3EntityEnum constant, and as many implementations, so index i pairs a
        // contract with its implementation.
        assertEquals(T3EntityEnum.values().length, contracts.length);
        assertEquals(contracts.length, implementations.length);
        TopiaContext tx = root.beginTransaction();
        for (int i = 0; i < contracts.length; i++) {
            assertTrue(implementations[i] + " implements " + contracts[i], contracts[i].isAssignableFrom(implementations[i]));
            assertFalse(implementations[i].isInterface());
            TopiaDAO<?> dao = T3DAOHelper.getDAO(tx, contracts[i]);
            // assertSame requires the DAO to report exactly the contract class, not its
            // implementation class.
            assertSame(contracts[i], dao.getEntityClass());
            // every kind is mapped: its query runs on the schema created from the class list
            assertEquals(0, dao.count());
        }
        tx.closeContext();
    }

    @Test
    public void createFindAndUpdate() throws Exception {
        TopiaContext tx = root.beginTransaction();
        // create takes alternating property names and values: here code 1 and libelle "Atlantic".
        Ocean ocean = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, 1, Ocean.PROPERTY_LIBELLE, "Atlantic");
        T3DAOHelper.getSpeciesDAO(tx).create(Species.PROPERTY_CODE, 2, Species.PROPERTY_CODE3_L, "YFT");
        Vessel vessel = T3DAOHelper.getVesselDAO(tx).create(Vessel.PROPERTY_CODE, 7);
        CountryDAO countryDAO = T3DAOHelper.getCountryDAO(tx);
        countryDAO.create(Country.PROPERTY_CODE, 1, Country.PROPERTY_CODE_ISO2, "FR", Country.PROPERTY_CODE_ISO3, "FRA");
        countryDAO.create(Country.PROPERTY_CODE, 4, Country.PROPERTY_CODE_ISO2, "ES", Country.PROPERTY_CODE_ISO3, "ESP");
        Trip trip = T3DAOHelper.getTripDAO(tx).create(Trip.PROPERTY_VESSEL, vessel);
        ActivityDAO activityDAO = T3DAOHelper.getActivityDAO(tx);
        activityDAO.create(Activity.PROPERTY_TRIP, trip, Activity.PROPERTY_NUMBER, 1, Activity.PROPERTY_OCEAN, ocean);
        activityDAO.create(Activity.PROPERTY_TRIP, trip, Activity.PROPERTY_NUMBER, 2, Activity.PROPERTY_OCEAN, ocean);
        // The generic getDAO(tx, Class) result is assigned to the specific DAO type without a
        // cast.
        ExtrapolatedAllSetSpeciesCatWeightDAO catWeightDAO = T3DAOHelper.getDAO(tx, ExtrapolatedAllSetSpeciesCatWeight.class);
        catWeightDAO.create(ExtrapolatedAllSetSpeciesCatWeight.PROPERTY_LF_LENGTH_CLASS, 40, ExtrapolatedAllSetSpeciesCatWeight.PROPERTY_WEIGHT, 2.5f);
        // getDAO also accepts an entity instance and returns the DAO of its kind, here a TripDAO.
        TopiaDAO<Trip> daoOfTrip = T3DAOHelper.getDAO(tx, trip);
        assertTrue(daoOfTrip instanceof TripDAO);
        // Within the same transaction the operator returns the stored vessel object itself, as
        // assertSame requires.
        assertSame(vessel, T3DAOHelper.getOperator(Trip.class).get(Trip.PROPERTY_VESSEL, trip));
        tx.commitTransaction();
        tx.closeContext();

        // New transaction: everything below is read back from the committed rows, not from the
        // objects created above.
        tx = root.beginTransaction();
        SpeciesDAO speciesDAO = T3DAOHelper.getSpeciesDAO(tx);
        Species species = speciesDAO.findByCode(2);
        assertEquals("YFT", species.getCode3L());
        ocean = T3DAOHelper.getOceanDAO(tx).findByCode(1);
        assertEquals("Atlantic", ocean.getLibelle());
        countryDAO = T3DAOHelper.getCountryDAO(tx);
        assertEquals(1, countryDAO.findByCodeIso2("FR").getCode());
        assertEquals(4, countryDAO.findByCodeIso3("ESP").getCode());
        // findBy methods return a single entity, while findAllBy methods return a list of matches.
        assertEquals("ESP", countryDAO.findAllByCodeIso2("ES").get(0).getCodeIso3());
        assertEquals("FR", countryDAO.findAllByCodeIso3("FRA").get(0).getCodeIso2());
        activityDAO = T3DAOHelper.getActivityDAO(tx);
        assertEquals(2, activityDAO.findAllByOcean(ocean).size());
        catWeightDAO = T3DAOHelper.getDAO(tx, ExtrapolatedAllSetSpeciesCatWeight.class);
        // 2.5f is exact in binary, so a delta of 0 is enough.
        assertEquals(2.5f, catWeightDAO.findByLfLengthClass(40).getWeight(), 0);
        TripDAO tripDAO = T3DAOHelper.getTripDAO(tx);
        // The trip is reached through one of its activities, and both activities created with that
        // trip come back with it.
        trip = tripDAO.findAllContainsActivity(activityDAO.findByNumber(1)).get(0);
        assertEquals(7, trip.getVessel().getCode());
        assertEquals(2, trip.getActivity().size());
        assertEquals(Collections.singletonList(trip), tripDAO.findAllByVessel(trip.getVessel()));
        species.setLibelle("Yellowfin");
        // The change is made through update and committed, and the third transaction confirms it
        // was persisted and not only changed in memory.
        speciesDAO.update(species);
        tx.commitTransaction();
        tx.closeContext();

        tx = root.beginTransaction();
        assertEquals("Yellowfin", T3DAOHelper.getSpeciesDAO(tx).findByCode(2).getLibelle());
        tx.closeContext();
    }
}
