package fr.caldalio.t3.entities.reference;

/**
 * Concrete WeightCategoryLogBook entity; it adds nothing to WeightCategoryLogBookAbstract.
 */
public class WeightCategoryLogBookImpl extends WeightCategoryLogBookAbstract {

    private static final long serialVersionUID = 4287862428927733726L;

}
