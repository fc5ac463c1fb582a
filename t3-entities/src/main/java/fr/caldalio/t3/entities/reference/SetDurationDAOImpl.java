package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link SetDuration} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SetDurationDAOImpl<E extends SetDuration> extends SetDurationDAOAbstract<E> {
}
