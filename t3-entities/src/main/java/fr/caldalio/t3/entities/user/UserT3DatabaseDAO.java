package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link UserT3Database}
 */
public class UserT3DatabaseDAO extends UserT3DatabaseDAOImpl<UserT3Database> {

}
