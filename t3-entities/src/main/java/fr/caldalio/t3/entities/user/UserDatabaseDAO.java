package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link UserDatabase}
 */
public class UserDatabaseDAO extends UserDatabaseDAOImpl<UserDatabase> {

}
