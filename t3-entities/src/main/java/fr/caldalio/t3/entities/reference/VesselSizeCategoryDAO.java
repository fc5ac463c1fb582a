package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link VesselSizeCategory}; it adds no behaviour of its own.
 */
public class VesselSizeCategoryDAO extends VesselSizeCategoryDAOImpl<VesselSizeCategory> {
}
