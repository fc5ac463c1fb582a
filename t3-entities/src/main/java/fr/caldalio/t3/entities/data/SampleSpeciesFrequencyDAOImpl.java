package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SampleSpeciesFrequency} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleSpeciesFrequencyDAOImpl<E extends SampleSpeciesFrequency> extends SampleSpeciesFrequencyDAOAbstract<E> {
}
