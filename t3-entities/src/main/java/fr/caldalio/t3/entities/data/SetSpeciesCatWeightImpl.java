package fr.caldalio.t3.entities.data;

/**
 * Concrete SetSpeciesCatWeight entity; it adds nothing to SetSpeciesCatWeightAbstract.
 */
public class SetSpeciesCatWeightImpl extends SetSpeciesCatWeightAbstract {

    private static final long serialVersionUID = 5562910770574305398L;

}
