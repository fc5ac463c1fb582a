/*
 * Tests the user database entities kept in a file-backed H2 internal database under a JUnit
 * temporary folder. The T3 and output entries must survive closing and reopening, and read back
 * both through their own types and through the common UserDatabase type. A second test lists the
 * tables of the internal database and of the data database, and finds the user tables only in the
 * internal one. The helpers reach each DAO through TopiaContextImplementor by entity class.
 */
package fr.caldalio.t3.entities.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.caldalio.t3.entities.T3TestDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.framework.TopiaContextImplementor;

/**
 * The user databases stored in the internal database, apart from the data database.
 */
public class UserDatabaseTest {

    /**
     * Each test gets a new folder, so the file database starts empty and is removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A file URL rather than a memory one, so data outlives closing the root; every call in a test
     * reopens the same database.
     */
    private TopiaContext openInternal() throws Exception {
        return T3TestDatabase.open(T3UserEntityEnum.getImplementationClassesAsString(),
                                   "jdbc:h2:file:" + folder.getRoot().getAbsolutePath() + "/internal");
    }

    /**
     * The description comes from the URL: "jdbc:h2:mem:t3" gives "on jdbc:h2:mem:t3"; the login is
     * always "sa".
     */
    private static <E extends UserDatabase> E create(TopiaContext tx, Class<E> type, String url) throws Exception {
        return ((TopiaContextImplementor) tx).getDAO(type).create(UserDatabase.PROPERTY_URL, url,
                                                                  UserDatabase.PROPERTY_LOGIN, "sa",
                                                                  UserDatabase.PROPERTY_DESCRIPTION, "on " + url);
    }

    private static <E extends UserDatabase> List<E> findAll(TopiaContext tx, Class<E> type) throws Exception {
        return ((TopiaContextImplementor) tx).getDAO(type).findAll();
    }

    @Test
    public void userDatabasesFoundBackAfterReopening() throws Exception {
        TopiaContext root = openInternal();
        TopiaContext tx = root.beginTransaction();
        // The topia id is kept to check the DTO id after reopening.
        String t3Id = create(tx, UserT3Database.class, "jdbc:h2:mem:t3").getTopiaId();
        create(tx, UserOutputDatabase.class, "jdbc:h2:mem:output");
        tx.commitTransaction();
        tx.closeContext();
        // Both contexts are closed so that reopening reads back from the file.
        root.closeContext();

        root = openInternal();
        tx = root.beginTransaction();
        List<UserT3Database> t3Databases = findAll(tx, UserT3Database.class);
        List<UserOutputDatabase> outputDatabases = findAll(tx, UserOutputDatabase.class);
        assertEquals(1, t3Databases.size());
        assertEquals(1, outputDatabases.size());
        // The common type returns both kinds: 1 + 1 = 2.
        assertEquals(2, findAll(tx, UserDatabase.class).size());
        assertEquals("jdbc:h2:mem:output", outputDatabases.get(0).getUrl());

        UserDatabaseDTO dto = t3Databases.get(0).toDTO();
        assertEquals(t3Id, dto.getId());
        assertEquals("jdbc:h2:mem:t3", dto.getUrl());
        assertEquals("sa", dto.getLogin());
        assertEquals("on jdbc:h2:mem:t3", dto.getDescription());
        tx.closeContext();
        root.closeContext();
    }

    /**
     * Closes the given root as well, so callers pass a freshly opened root they will not use
     * again; names are lowercased for comparison, and only the PUBLIC schema is listed.
     */
    private static List<String> tables(TopiaContext root) throws Exception {
        TopiaContext tx = root.beginTransaction();
        List<String> result = ((TopiaContextImplementor) tx).getHibernate().createSQLQuery(
                "SELECT LOWER(TABLE_NAME) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'").list();
        tx.closeContext();
        root.closeContext();
        return result;
    }

    @Test
    public void userModelIsApartFromDataModel() throws Exception {
        List<String> internal = tables(openInternal());
        // Exactly two tables: the internal schema holds only the two user entity tables.
        assertEquals(2, internal.size());
        assertTrue(internal.containsAll(Arrays.asList("usert3database", "useroutputdatabase")));

        // The data database has its own tables, such as activity, and neither user table.
        List<String> data = tables(T3TestDatabase.openData());
        assertTrue(data.contains("activity"));
        assertFalse(data.contains("usert3database"));
        assertFalse(data.contains("useroutputdatabase"));
    }
}
