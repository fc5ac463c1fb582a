/*
 * Fixes the SetSpeciesCatWeight DAO chain to the SetSpeciesCatWeight interface type.
 */
package fr.caldalio.t3.entities.data;

public class SetSpeciesCatWeightDAO extends SetSpeciesCatWeightDAOImpl<SetSpeciesCatWeight> {
}
