package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link Vessel}; it adds no behaviour of its own.
 */
public class VesselDAO extends VesselDAOImpl<Vessel> {
}
