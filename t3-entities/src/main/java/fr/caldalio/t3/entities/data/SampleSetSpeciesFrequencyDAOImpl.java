package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SampleSetSpeciesFrequency} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleSetSpeciesFrequencyDAOImpl<E extends SampleSetSpeciesFrequency> extends SampleSetSpeciesFrequencyDAOAbstract<E> {
}
