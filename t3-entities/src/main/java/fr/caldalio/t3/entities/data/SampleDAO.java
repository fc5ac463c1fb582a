package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link Sample}; it adds no behaviour of its own.
 */
public class SampleDAO extends SampleDAOImpl<Sample> {
}
