package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link SetSpeciesFrequency} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SetSpeciesFrequencyDAOImpl<E extends SetSpeciesFrequency> extends SetSpeciesFrequencyDAOAbstract<E> {
}
