package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link Country}; it adds no behaviour of its own.
 */
public class CountryDAO extends CountryDAOImpl<Country> {
}
