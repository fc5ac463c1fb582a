package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link RaisingFactor2}; it adds no behaviour of its own.
 */
public class RaisingFactor2DAO extends RaisingFactor2DAOImpl<RaisingFactor2> {
}
