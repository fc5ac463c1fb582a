/*
 * Concrete DAO that fixes the generic entity type to ElementaryLanding.
 */
package fr.caldalio.t3.entities.data;

public class ElementaryLandingDAO extends ElementaryLandingDAOImpl<ElementaryLanding> {
}
