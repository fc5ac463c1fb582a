/*
 * Concrete DAO that binds the generic landing weight category DAO to WeightCategoryLanding.
 */
package fr.caldalio.t3.entities.reference;

public class WeightCategoryLandingDAO extends WeightCategoryLandingDAOImpl<WeightCategoryLanding> {
}
