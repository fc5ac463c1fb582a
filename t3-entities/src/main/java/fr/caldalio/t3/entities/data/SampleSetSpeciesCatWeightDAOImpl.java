package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SampleSetSpeciesCatWeight} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleSetSpeciesCatWeightDAOImpl<E extends SampleSetSpeciesCatWeight> extends SampleSetSpeciesCatWeightDAOAbstract<E> {
}
