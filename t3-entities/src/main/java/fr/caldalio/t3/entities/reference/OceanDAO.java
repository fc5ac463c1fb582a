package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link Ocean}; it adds no behaviour of its own.
 */
public class OceanDAO extends OceanDAOImpl<Ocean> {
}
