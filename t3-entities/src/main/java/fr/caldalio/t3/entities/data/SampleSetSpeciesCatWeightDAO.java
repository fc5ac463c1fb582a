package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link SampleSetSpeciesCatWeight}; it adds no behaviour of its own.
 */
public class SampleSetSpeciesCatWeightDAO extends SampleSetSpeciesCatWeightDAOImpl<SampleSetSpeciesCatWeight> {
}
