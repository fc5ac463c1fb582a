package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link StandardiseSampleSpecies} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class StandardiseSampleSpeciesDAOImpl<E extends StandardiseSampleSpecies> extends StandardiseSampleSpeciesDAOAbstract<E> {
}
