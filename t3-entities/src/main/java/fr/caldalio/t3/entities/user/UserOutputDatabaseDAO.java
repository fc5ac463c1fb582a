package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link UserOutputDatabase}
 */
public class UserOutputDatabaseDAO extends UserOutputDatabaseDAOImpl<UserOutputDatabase> {

}
