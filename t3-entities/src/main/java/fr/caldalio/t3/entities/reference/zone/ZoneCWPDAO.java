/*
 * Concrete DAO for CWP zones, binding the entity type parameter to ZoneCWP.
 */
package fr.caldalio.t3.entities.reference.zone;

public class ZoneCWPDAO extends ZoneCWPDAOImpl<ZoneCWP> {
}
