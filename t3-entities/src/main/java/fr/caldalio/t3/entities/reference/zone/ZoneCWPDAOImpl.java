package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link ZoneCWP} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneCWPDAOImpl<E extends ZoneCWP> extends ZoneCWPDAOAbstract<E> {
}
