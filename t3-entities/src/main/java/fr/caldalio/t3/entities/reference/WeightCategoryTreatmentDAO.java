package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link WeightCategoryTreatment}; it adds no behaviour of its own.
 */
public class WeightCategoryTreatmentDAO extends WeightCategoryTreatmentDAOImpl<WeightCategoryTreatment> {
}
