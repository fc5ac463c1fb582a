package fr.caldalio.t3.entities.reference.zone;

/**
 * The DAO implementation on the {@link ZoneFAO} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ZoneFAODAOImpl<E extends ZoneFAO> extends ZoneFAODAOAbstract<E> {
}
