package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link VesselActivity}; it adds no behaviour of its own.
 */
public class VesselActivityDAO extends VesselActivityDAOImpl<VesselActivity> {
}
