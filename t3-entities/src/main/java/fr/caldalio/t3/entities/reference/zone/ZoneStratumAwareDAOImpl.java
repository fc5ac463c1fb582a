package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link ZoneStratumAware} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneStratumAwareDAOImpl<E extends ZoneStratumAware> extends ZoneStratumAwareDAOAbstract<E> {
}
