/*
 * Tests that the weight category and length-weight conversion DAOs recognise an entity by its
 * natural id, the group of values passed to existByNaturalId, createByNaturalId and
 * findByNaturalId. Each test works in the transaction that setUp begins on the data database,
 * where two species with codes 1 and 2 are created first. tearDown closes that transaction and
 * then the root. Only the log book test commits, and it then checks the entity from a second
 * transaction.
 */
package fr.caldalio.t3.entities.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.entities.T3TestDatabase;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;

/**
 * Natural ids of the weight category and length-weight conversion DAOs.
 */
public class NaturalIdTest {

    /**
     * Root context on the data database; transactions are begun from it, and it is closed last.
     */
    private TopiaContext root;

    /**
     * Transaction shared by setUp and each test; the species below exist only in it until a test
     * commits.
     */
    private TopiaContext tx;

    private Species albacore;

    /**
     * Used only to show that another species gives another natural id.
     */
    private Species skipjack;

    @Before
    public void setUp() throws Exception {
        root = T3TestDatabase.openData();
        tx = root.beginTransaction();
        SpeciesDAO species = T3DAOHelper.getSpeciesDAO(tx);
        albacore = species.create(Species.PROPERTY_CODE, 1);
        skipjack = species.create(Species.PROPERTY_CODE, 2);
    }

    @After
    public void tearDown() throws Exception {
        // The transaction is closed before the root it was begun from.
        tx.closeContext();
        root.closeContext();
    }

    @Test
    public void weightCategoryLogBookExistsOnceCreatedByNaturalId() throws Exception {
        WeightCategoryLogBookDAO dao = T3DAOHelper.getWeightCategoryLogBookDAO(tx);
        // Absence is checked first, so the later true result can only come from createByNaturalId.
        assertFalse(dao.existByNaturalId(10, albacore));
        WeightCategoryLogBook created = dao.createByNaturalId(10, albacore);
        // The commit also stores the species, so the same albacore can match in the new
        // transaction.
        tx.commitTransaction();

        TopiaContext tx2 = root.beginTransaction();
        dao = T3DAOHelper.getWeightCategoryLogBookDAO(tx2);
        assertTrue(dao.existByNaturalId(10, albacore));
        // Compared by topia id rather than by instance, because tx2 loads its own object.
        assertEquals(created.getTopiaId(), dao.findByNaturalId(10, albacore).getTopiaId());
        // tx2 is closed here, since tearDown only closes tx and root.
        tx2.closeContext();
    }

    @Test
    public void naturalIdOfAWeightCategoryIsTheCodeWithTheSpecies() throws Exception {
        WeightCategoryLandingDAO landing = T3DAOHelper.getWeightCategoryLandingDAO(tx);
        // Plain create, not createByNaturalId, yet the lookup finds it; changing either the code
        // or the species makes it miss.
        landing.create(10, albacore);
        assertTrue(landing.existByNaturalId(10, albacore));
        assertFalse(landing.existByNaturalId(10, skipjack));
        assertFalse(landing.existByNaturalId(11, albacore));
    }

    @Test
    public void weightCategoryTreatmentNaturalIdIsBoundsOceanAndSchoolType() throws Exception {
        Ocean atlantic = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, 1);
        SchoolTypeDAO schoolTypes = T3DAOHelper.getSchoolTypeDAO(tx);
        SchoolType object = schoolTypes.create(SchoolType.PROPERTY_CODE, 1);
        SchoolType free = schoolTypes.create(SchoolType.PROPERTY_CODE, 2);
        WeightCategoryTreatmentDAO dao = T3DAOHelper.getWeightCategoryTreatmentDAO(tx);

        // Four-part natural id: the two bounds, the ocean and the school type.
        assertFalse(dao.existByNaturalId(0, 10, atlantic, object));
        WeightCategoryTreatment created = dao.createByNaturalId(0, 10, atlantic, object);
        assertTrue(dao.existByNaturalId(0, 10, atlantic, object));
        // Same instance, because the lookup runs in the transaction that created it.
        assertSame(created, dao.findByNaturalId(0, 10, atlantic, object));
        assertFalse(dao.existByNaturalId(0, 10, atlantic, free));
        assertFalse(dao.existByNaturalId(0, 30, atlantic, object));
        // min and max may be null
        dao.createByNaturalId(null, 10, atlantic, free);
        assertTrue(dao.existByNaturalId(null, 10, atlantic, free));
        assertFalse(dao.existByNaturalId(null, 10, atlantic, object));
    }

    @Test
    public void lengthWeightConversionCreatedByNotNull() throws Exception {
        // A fixed instant, so creation and lookups use the same begin date.
        Date begin = new Date(1000000000000L);
        LengthWeightConversionDAO dao = T3DAOHelper.getLengthWeightConversionDAO(tx);
        // The last argument is the ocean; here no conversion exists yet with a null ocean.
        assertFalse(dao.existByNaturalId(0, begin, albacore, null));

        // Only begin date and species are given; the ocean stays null, as the next checks show.
        LengthWeightConversion created = dao.createByNotNull(begin, albacore);
        assertEquals(begin, created.getBeginDate());
        assertSame(albacore, created.getSpecies());
        assertNull(created.getOcean());
        assertEquals(1, dao.findAllBySpecies(albacore).size());

        Ocean indian = T3DAOHelper.getOceanDAO(tx).create(Ocean.PROPERTY_CODE, 2);
        // Setting the ocean on the live entity changes its natural id, so the lookup with indian
        // finds it, while another first number or species misses.
        created.setOcean(indian);
        assertTrue(dao.existByNaturalId(0, begin, albacore, indian));
        assertFalse(dao.existByNaturalId(1, begin, albacore, indian));
        assertFalse(dao.existByNaturalId(0, begin, skipjack, indian));
    }
}
