/*
 * Generic ExtrapolatedAllSetSpeciesCatWeight DAO layer that adds nothing to its abstract parent.
 */
package fr.caldalio.t3.entities.data;

public class ExtrapolatedAllSetSpeciesCatWeightDAOImpl<E extends ExtrapolatedAllSetSpeciesCatWeight> extends ExtrapolatedAllSetSpeciesCatWeightDAOAbstract<E> {
}
