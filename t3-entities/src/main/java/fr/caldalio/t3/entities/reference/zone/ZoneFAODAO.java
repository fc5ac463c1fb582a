package fr.caldalio.t3.entities.reference.zone;

/**
 * Concrete DAO bound to {@link ZoneFAO}; it adds no behaviour of its own.
 */
public class ZoneFAODAO extends ZoneFAODAOImpl<ZoneFAO> {
}
