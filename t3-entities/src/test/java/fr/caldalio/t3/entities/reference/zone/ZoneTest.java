/*
 * Tests zone entities: a CWP zone turned into a ZoneVersion after a commit, and stratum zones of
 * three kinds (ET, EE, FAO) found by ocean or school type. These lookups run through the shared
 * ZoneStratumAwareDAO and through the DAO of each kind. setUp opens the data database and begins a
 * transaction, which tearDown closes before the root. The two ids helpers turn query results and
 * expected literals into sets of version ids, so the comparisons ignore order.
 */
package fr.caldalio.t3.entities.reference.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.entities.T3TestDatabase;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.OceanDAO;
import fr.caldalio.t3.entities.reference.SchoolType;
import fr.caldalio.t3.entities.reference.SchoolTypeDAO;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.framework.TopiaContextImplementor;

/**
 * Zone versions, CWP squares and the stratum zones found by ocean and school type.
 */
public class ZoneTest {

    private TopiaContext root;

    private TopiaContext tx;

    @Before
    public void setUp() throws Exception {
        root = T3TestDatabase.openData();
        tx = root.beginTransaction();
    }

    @After
    public void tearDown() throws Exception {
        tx.closeContext();
        root.closeContext();
    }

    @Test
    public void zoneVersionOfACwpSquare() throws Exception {
        Date start = new Date(1000000000000L);
        Date end = new Date(1100000000000L);
        // Only the version fields are set; the code is left unset and reads back as 0.
        T3DAOHelper.getZoneCWPDAO(tx).create(Zone.PROPERTY_VERSION_ID, "cwp-1", Zone.PROPERTY_VERSION_LIBELLE, "CWP 2001",
                                             Zone.PROPERTY_VERSION_START_DATE, start, Zone.PROPERTY_VERSION_END_DATE, end);
        // Commit, close and begin anew, so findAll loads from the database; tx is reassigned so
        // tearDown closes the new one.
        tx.commitTransaction();
        tx.closeContext();
        tx = root.beginTransaction();

        // Takes the first CWP zone found, expected to be the one created above.
        ZoneCWP zone = T3DAOHelper.getZoneCWPDAO(tx).findAll().get(0);
        ZoneVersion version = zone.toZoneVersion();
        assertEquals("cwp-1", version.getVersionId());
        assertEquals("CWP 2001", version.getVersionLibelle());
        // Compared as milliseconds, so only the instant matters and not the Date class of the
        // loaded value.
        assertEquals(start.getTime(), version.getVersionStartDate().getTime());
        assertEquals(end.getTime(), version.getVersionEndDate().getTime());
        assertEquals(0, zone.getCode());
    }

    /**
     * Collects version ids into a set, which drops order and duplicates; an empty list gives an
     * empty set.
     */
    private static Set<String> ids(List<? extends Zone> zones) {
        Set<String> result = new HashSet<String>();
        for (Zone zone : zones) {
            result.add(zone.getVersionId());
        }
        return result;
    }

    /**
     * Builds the same set form from literals, so it can be compared with the helper above.
     */
    private static Set<String> ids(String... ids) {
        return new HashSet<String>(Arrays.asList(ids));
    }

    @Test
    public void stratumZonesFoundByOceanAndSchoolTypeEachKindInItsTable() throws Exception {
        OceanDAO oceans = T3DAOHelper.getOceanDAO(tx);
        Ocean atlantic = oceans.create(Ocean.PROPERTY_CODE, 1);
        Ocean indian = oceans.create(Ocean.PROPERTY_CODE, 2);
        SchoolTypeDAO schoolTypes = T3DAOHelper.getSchoolTypeDAO(tx);
        SchoolType object = schoolTypes.create(SchoolType.PROPERTY_CODE, 1);
        SchoolType free = schoolTypes.create(SchoolType.PROPERTY_CODE, 2);
        // One zone of each kind, each on its own ocean and school type pair: et on atlantic and
        // object, ee on atlantic and free, fao on indian and object.
        T3DAOHelper.getZoneETDAO(tx).create(Zone.PROPERTY_VERSION_ID, "et", ZoneStratumAware.PROPERTY_OCEAN, atlantic, ZoneStratumAware.PROPERTY_SCHOOL_TYPE, object);
        T3DAOHelper.getZoneEEDAO(tx).create(Zone.PROPERTY_VERSION_ID, "ee", ZoneStratumAware.PROPERTY_OCEAN, atlantic, ZoneStratumAware.PROPERTY_SCHOOL_TYPE, free);
        T3DAOHelper.getZoneFAODAO(tx).create(Zone.PROPERTY_VERSION_ID, "fao", ZoneStratumAware.PROPERTY_OCEAN, indian, ZoneStratumAware.PROPERTY_SCHOOL_TYPE, object);
        tx.commitTransaction();

        // This DAO spans all three kinds: atlantic returns et and ee, which come from two
        // different tables.
        ZoneStratumAwareDAO zones = T3DAOHelper.getZoneStratumAwareDAO(tx);
        assertEquals(ids("et", "ee"), ids(zones.findAllByOcean(atlantic)));
        assertEquals(ids("fao"), ids(zones.findAllByOcean(indian)));
        assertEquals(ids("et", "fao"), ids(zones.findAllBySchoolType(object)));
        assertEquals(ids("ee"), ids(zones.findAllBySchoolType(free)));
        // A per-kind DAO keeps to its own kind: object matches et and fao, but the FAO DAO returns
        // only fao.
        assertEquals(ids("fao"), ids(T3DAOHelper.getZoneFAODAO(tx).findAllBySchoolType(object)));
        assertTrue(T3DAOHelper.getZoneETDAO(tx).findAllByOcean(indian).isEmpty());

        // A raw SQL count shows each zone stored once, in the table of its own kind; the table
        // name serves as the failure message.
        for (String table : new String[]{"zoneET", "zoneEE", "zoneFAO"}) {
            Object count = ((TopiaContextImplementor) tx).getHibernate().createSQLQuery("SELECT COUNT(*) FROM " + table).uniqueResult();
            assertEquals(table, 1, ((Number) count).intValue());
        }
    }
}
