package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SampleSpecies} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleSpeciesDAOImpl<E extends SampleSpecies> extends SampleSpeciesDAOAbstract<E> {
}
