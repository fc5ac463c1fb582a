package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link Trip}; it adds no behaviour of its own.
 */
public class TripDAO extends TripDAOImpl<Trip> {
}
