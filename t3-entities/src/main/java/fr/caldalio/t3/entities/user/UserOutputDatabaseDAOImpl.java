package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link fr.caldalio.t3.entities.user.UserOutputDatabase}
 */
public class UserOutputDatabaseDAOImpl<E extends UserOutputDatabase> extends UserOutputDatabaseDAOAbstract<E> {
}
