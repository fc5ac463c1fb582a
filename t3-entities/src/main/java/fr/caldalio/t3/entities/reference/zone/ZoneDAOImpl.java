package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link Zone} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneDAOImpl<E extends Zone> extends ZoneDAOAbstract<E> {
}
