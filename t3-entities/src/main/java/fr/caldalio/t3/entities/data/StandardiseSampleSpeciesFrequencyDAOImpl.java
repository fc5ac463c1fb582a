package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link StandardiseSampleSpeciesFrequency} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class StandardiseSampleSpeciesFrequencyDAOImpl<E extends StandardiseSampleSpeciesFrequency> extends StandardiseSampleSpeciesFrequencyDAOAbstract<E> {
}
