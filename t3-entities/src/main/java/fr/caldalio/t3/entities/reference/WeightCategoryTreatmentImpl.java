package fr.caldalio.t3.entities.reference;

/**
 * Concrete WeightCategoryTreatment entity; it adds nothing to WeightCategoryTreatmentAbstract.
 */
public class WeightCategoryTreatmentImpl extends WeightCategoryTreatmentAbstract {

    private static final long serialVersionUID = 6951604536009256313L;

}
