package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link WeightCategoryLogBook} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class WeightCategoryLogBookDAOImpl<E extends WeightCategoryLogBook> extends WeightCategoryLogBookDAOAbstract<E> {
}
