package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link VesselSimpleType} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class VesselSimpleTypeDAOImpl<E extends VesselSimpleType> extends VesselSimpleTypeDAOAbstract<E> {
}
