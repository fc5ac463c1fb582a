/*
 * Concrete DAO for zones, binding the entity type parameter to Zone.
 */
package fr.caldalio.t3.entities.reference.zone;

public class ZoneDAO extends ZoneDAOImpl<Zone> {
}
