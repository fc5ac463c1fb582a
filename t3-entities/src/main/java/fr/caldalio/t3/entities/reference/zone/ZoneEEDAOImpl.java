package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link ZoneEE} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneEEDAOImpl<E extends ZoneEE> extends ZoneEEDAOAbstract<E> {
}
