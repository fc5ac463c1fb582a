/*
 * Generic DAO layer that adds nothing between the abstract queries and the concrete DAO.
 */
package fr.caldalio.t3.entities.data;

public class ElementaryLandingDAOImpl<E extends ElementaryLanding> extends ElementaryLandingDAOAbstract<E> {
}
