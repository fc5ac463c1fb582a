package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link Activity}; it adds no behaviour of its own.
 */
public class ActivityDAO extends ActivityDAOImpl<Activity> {
}
