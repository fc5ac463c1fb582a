package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SetSpeciesCatWeight} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SetSpeciesCatWeightDAOImpl<E extends SetSpeciesCatWeight> extends SetSpeciesCatWeightDAOAbstract<E> {
}
