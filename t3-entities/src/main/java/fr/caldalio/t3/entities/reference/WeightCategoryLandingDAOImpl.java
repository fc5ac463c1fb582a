/*
 * Empty generic layer between the abstract landing weight category DAO and
 * WeightCategoryLandingDAO.
 */
package fr.caldalio.t3.entities.reference;

public class WeightCategoryLandingDAOImpl<E extends WeightCategoryLanding> extends WeightCategoryLandingDAOAbstract<E> {
}
