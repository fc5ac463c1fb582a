package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link WeightCategoryTreatment} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class WeightCategoryTreatmentDAOImpl<E extends WeightCategoryTreatment> extends WeightCategoryTreatmentDAOAbstract<E> {
}
