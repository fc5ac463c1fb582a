package fr.caldalio.t3.entities.data;

/**
 * Concrete SampleSetSpeciesCatWeight entity; it adds nothing to SampleSetSpeciesCatWeightAbstract.
 */
public class SampleSetSpeciesCatWeightImpl extends SampleSetSpeciesCatWeightAbstract {

    private static final long serialVersionUID = 6869387381345962230L;

}
