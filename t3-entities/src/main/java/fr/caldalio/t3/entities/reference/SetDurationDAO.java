package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link SetDuration}; it adds no behaviour of its own.
 */
public class SetDurationDAO extends SetDurationDAOImpl<SetDuration> {
}
