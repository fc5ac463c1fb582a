package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link ExtrapolatedAllSetSpeciesFrequency} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class ExtrapolatedAllSetSpeciesFrequencyDAOImpl<E extends ExtrapolatedAllSetSpeciesFrequency> extends ExtrapolatedAllSetSpeciesFrequencyDAOAbstract<E> {
}
