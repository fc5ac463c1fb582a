package fr.caldalio.t3.entities.user;

/**
 * DAO for entity {@link fr.caldalio.t3.entities.user.UserT3Database}
 */
public class UserT3DatabaseDAOImpl<E extends UserT3Database> extends UserT3DatabaseDAOAbstract<E> {
}
