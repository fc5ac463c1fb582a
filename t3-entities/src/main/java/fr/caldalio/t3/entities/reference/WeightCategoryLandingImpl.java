/*
 * Concrete landing weight category entity whose state and behaviour all come from
 * WeightCategoryLandingAbstract.
 */
package fr.caldalio.t3.entities.reference;

public class WeightCategoryLandingImpl extends WeightCategoryLandingAbstract {

    private static final long serialVersionUID = 7003160316954818104L;
}
