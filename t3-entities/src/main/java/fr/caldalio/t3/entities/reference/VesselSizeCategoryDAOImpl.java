package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link VesselSizeCategory} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class VesselSizeCategoryDAOImpl<E extends VesselSizeCategory> extends VesselSizeCategoryDAOAbstract<E> {
}
