package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link FishingContext} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class FishingContextDAOImpl<E extends FishingContext> extends FishingContextDAOAbstract<E> {
}
