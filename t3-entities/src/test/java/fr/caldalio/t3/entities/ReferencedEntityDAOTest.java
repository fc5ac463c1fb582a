/*
 * Commits a setup in which an activity is referred to by a trip, an elementary catch, a well and
 * one row of each ACTIVITY_LINKS kind, and an ocean is referred to by both activities, a ZoneET
 * and a WeightCategoryTreatment. A second transaction reloads these entities so that each test
 * works on attached instances. One test deletes the activity and the ocean, then checks that the
 * catch is gone with the activity and that every other referrer survives with its link set to
 * null. The other test checks which kinds findAllUsages and findUsages report.
 */
package fr.caldalio.t3.entities;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesFrequency;
import fr.caldalio.t3.entities.data.SampleWell;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.Well;
import fr.caldalio.t3.entities.data.WellPlan;
import fr.caldalio.t3.entities.data.WellSetAllSpecies;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.entities.reference.zone.ZoneET;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.persistence.TopiaEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Deleting an entity others refer to, and finding who refers to it.
 */
public class ReferencedEntityDAOTest {

    /** The kinds that refer to an activity by their own {@code activity} link. */
    private static final List<Class<? extends TopiaEntity>> ACTIVITY_LINKS = Arrays.<Class<? extends TopiaEntity>>asList(
            WellPlan.class, SampleWell.class, WellSetAllSpecies.class,
            ExtrapolatedAllSetSpeciesFrequency.class, ExtrapolatedAllSetSpeciesCatWeight.class);

    /**
     * Root context over the in-memory database; it stays open across the transactions of a test.
     */
    private TopiaContext root;

    /**
     * Current transaction; a test may close it and begin another, and close() closes whichever one
     * is current.
     */
    private TopiaContext tx;

    private Activity activity;

    /** An activity nobody refers to, in the same ocean. */
    private Activity unused;

    private Ocean ocean;

    @Before
    public void storeAnActivityAndAnOceanOthersReferTo() throws Exception {
        root = T3TestDatabase.openData();
        tx = root.beginTransaction();
        ocean = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, 1);
        Trip trip = T3DAOHelper.getTripDAO(tx).create();
        activity = T3DAOHelper.getActivityDAO(tx).create(Activity.PROPERTY_TRIP, trip, Activity.PROPERTY_OCEAN, ocean);
        activity.addElementaryCatch(T3DAOHelper.getElementaryCatchDAO(tx).create());
        // Created without a trip, so nothing refers to it; its ocean link shows that deleting the
        // ocean clears links held by entities that are kept.
        unused = T3DAOHelper.getActivityDAO(tx).create(Activity.PROPERTY_OCEAN, ocean);
        Well well = T3DAOHelper.getWellDAO(tx).create();
        trip.addWell(well);
        for (Class<? extends TopiaEntity> type : ACTIVITY_LINKS) {
            // WellPlan's activity property name is used for every kind in the list, which relies
            // on each kind naming its activity link the same way.
            TopiaEntity row = T3DAOHelper.getDAO(tx, type).create(WellPlan.PROPERTY_ACTIVITY, activity);
            // Only WellPlan and WellSetAllSpecies rows are also added to the well; the other kinds
            // are linked to the activity only.
            if (row instanceof WellPlan) {
                well.addWellPlan((WellPlan) row);
            } else if (row instanceof WellSetAllSpecies) {
                well.addWellSetAllSpecies((WellSetAllSpecies) row);
            }
        }
        T3DAOHelper.getZoneETDAO(tx).create(ZoneET.PROPERTY_OCEAN, ocean);
        T3DAOHelper.getWeightCategoryTreatmentDAO(tx).create(WeightCategoryTreatment.PROPERTY_OCEAN, ocean);
        tx.commitTransaction();
        tx.closeContext();

        tx = root.beginTransaction();
        // Reloaded through tx so that the tests use instances attached to the open transaction,
        // not the ones from the closed context.
        activity = T3DAOHelper.getActivityDAO(tx).findByTopiaId(activity.getTopiaId());
        unused = T3DAOHelper.getActivityDAO(tx).findByTopiaId(unused.getTopiaId());
        ocean = T3DAOHelper.getOceanDAO(tx).findByTopiaId(ocean.getTopiaId());
    }

    @After
    public void close() throws Exception {
        tx.closeContext();
        root.closeContext();
    }

    @Test
    public void deleteClearsTheLinksToTheDeletedEntity() throws Exception {
        // the trip's activities are loaded: deleting one must not be undone by the trip
        assertEquals(1, activity.getTrip().getActivity().size());
        // Both deletions run in the same transaction and are committed together before anything is
        // read back.
        T3DAOHelper.getActivityDAO(tx).delete(activity);
        T3DAOHelper.getOceanDAO(tx).delete(ocean);
        tx.commitTransaction();
        tx.closeContext();

        tx = root.beginTransaction();
        assertEquals(0, T3DAOHelper.getElementaryCatchDAO(tx).count());
        assertEquals(0, T3DAOHelper.getOceanDAO(tx).count());
        List<Activity> activities = T3DAOHelper.getActivityDAO(tx).findAll();
        // Only the unused activity remains: deleting the ocean nulled its link instead of removing
        // the activity.
        assertEquals(Arrays.asList(unused), activities);
        assertNull(activities.get(0).getOcean());
        for (Class type : ACTIVITY_LINKS) {
            List<? extends TopiaEntity> rows = T3DAOHelper.getDAO(tx, type).findAll();
            assertEquals(type.getSimpleName(), 1, rows.size());
            // Read through the operator by property name, since each type is known here only as a
            // Class; each kind keeps exactly one row, with its activity link null.
            assertNull(type.getSimpleName(), T3DAOHelper.getOperator(type).get(WellPlan.PROPERTY_ACTIVITY, rows.get(0)));
        }
        assertNull(T3DAOHelper.getZoneETDAO(tx).findAll().get(0).getOcean());
        assertNull(T3DAOHelper.getWeightCategoryTreatmentDAO(tx).findAll().get(0).getOcean());
    }

    @Test
    public void findUsagesNamesEveryKindThatRefersToTheEntity() throws Exception {
        ActivityDAO dao = T3DAOHelper.getActivityDAO(tx);
        HashSet<Class<?>> expected = new HashSet<Class<?>>(ACTIVITY_LINKS);
        expected.add(Trip.class);
        // Trip is expected besides the five list kinds because the activity was created with a
        // trip; the elementary catch and the well are not among the expected keys.
        assertEquals(expected, dao.findAllUsages(activity).keySet());
        assertEquals(Arrays.asList(activity.getTrip()), dao.findUsages(Trip.class, activity));
        // An entity nobody refers to gives an empty map, and a kind that never refers to it gives
        // an empty list, not null.
        assertTrue(dao.findAllUsages(unused).isEmpty());
        assertTrue(dao.findUsages(Species.class, activity).isEmpty());
    }
}
