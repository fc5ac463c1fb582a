package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link Trip} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class TripDAOImpl<E extends Trip> extends TripDAOAbstract<E> {
}
