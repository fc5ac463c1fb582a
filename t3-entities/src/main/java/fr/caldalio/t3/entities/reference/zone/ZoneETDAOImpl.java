package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link ZoneET} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneETDAOImpl<E extends ZoneET> extends ZoneETDAOAbstract<E> {
}
