package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link VesselActivity} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class VesselActivityDAOImpl<E extends VesselActivity> extends VesselActivityDAOAbstract<E> {
}
