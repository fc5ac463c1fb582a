package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete DAO bound to {@link ZoneStratumAware}; it adds no behaviour of its own.
 */
public class ZoneStratumAwareDAO extends ZoneStratumAwareDAOImpl<ZoneStratumAware> {
}
