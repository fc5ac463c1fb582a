/*
 * Concrete serializable entity class for WeightCategoryWellPlan, adding only a serial version id.
 */
package fr.caldalio.t3.entities.reference;

public class WeightCategoryWellPlanImpl extends WeightCategoryWellPlanAbstract {

    private static final long serialVersionUID = 3978197121545351778L;
}
