package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link Species}; it adds no behaviour of its own.
 */
public class SpeciesDAO extends SpeciesDAOImpl<Species> {
}
