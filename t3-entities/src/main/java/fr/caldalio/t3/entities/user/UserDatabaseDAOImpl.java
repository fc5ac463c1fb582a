package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link fr.caldalio.t3.entities.user.UserDatabase}
 */
public class UserDatabaseDAOImpl<E extends UserDatabase> extends UserDatabaseDAOAbstract<E> {
}
