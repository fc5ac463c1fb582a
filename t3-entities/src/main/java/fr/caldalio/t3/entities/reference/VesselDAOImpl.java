package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link Vessel} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class VesselDAOImpl<E extends Vessel> extends VesselDAOAbstract<E> {
}
