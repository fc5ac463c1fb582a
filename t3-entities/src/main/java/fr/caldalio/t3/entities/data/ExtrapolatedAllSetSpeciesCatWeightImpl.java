/*
 * Concrete ExtrapolatedAllSetSpeciesCatWeight entity that declares only its own serialization
 * identifier.
 */
package fr.caldalio.t3.entities.data;

public class ExtrapolatedAllSetSpeciesCatWeightImpl extends ExtrapolatedAllSetSpeciesCatWeightAbstract {

    private static final long serialVersionUID = 3472328523995440482L;

}
