package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link VesselSimpleType}; it adds no behaviour of its own.
 */
public class VesselSimpleTypeDAO extends VesselSimpleTypeDAOImpl<VesselSimpleType> {
}
