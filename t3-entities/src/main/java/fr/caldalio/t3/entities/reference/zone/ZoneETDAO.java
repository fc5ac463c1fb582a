package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete DAO bound to {@link ZoneET}; it adds no behaviour of its own.
 */
public class ZoneETDAO extends ZoneETDAOImpl<ZoneET> {
}
