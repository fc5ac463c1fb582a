/*
 * Concrete DAO that fixes the generic type to ExtrapolatedAllSetSpeciesCatWeight.
 */
package fr.caldalio.t3.entities.data;

public class ExtrapolatedAllSetSpeciesCatWeightDAO extends ExtrapolatedAllSetSpeciesCatWeightDAOImpl<ExtrapolatedAllSetSpeciesCatWeight> {
}
