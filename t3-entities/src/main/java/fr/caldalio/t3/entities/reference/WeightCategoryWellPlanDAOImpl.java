package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link WeightCategoryWellPlan} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class WeightCategoryWellPlanDAOImpl<E extends WeightCategoryWellPlan> extends WeightCategoryWellPlanDAOAbstract<E> {
}
