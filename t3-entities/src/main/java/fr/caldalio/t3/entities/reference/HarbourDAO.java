package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link Harbour}; it adds no behaviour of its own.
 */
public class HarbourDAO extends HarbourDAOImpl<Harbour> {
}
