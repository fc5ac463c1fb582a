/*
 * Concrete DAO for well destinies, fixing the entity type parameter to WellDestiny.
 */
package fr.caldalio.t3.entities.reference;

public class WellDestinyDAO extends WellDestinyDAOImpl<WellDestiny> {
}
