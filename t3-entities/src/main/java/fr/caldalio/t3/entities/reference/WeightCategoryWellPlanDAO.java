package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link WeightCategoryWellPlan}; it adds no behaviour of its own.
 */
public class WeightCategoryWellPlanDAO extends WeightCategoryWellPlanDAOImpl<WeightCategoryWellPlan> {
}
