package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete DAO bound to {@link ZoneEE}; it adds no behaviour of its own.
 */
public class ZoneEEDAO extends ZoneEEDAOImpl<ZoneEE> {
}
