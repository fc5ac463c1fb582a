package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link FishingContext}; it adds no behaviour of its own.
 */
public class FishingContextDAO extends FishingContextDAOImpl<FishingContext> {
}
