package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link SpeciesLengthStep} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SpeciesLengthStepDAOImpl<E extends SpeciesLengthStep> extends SpeciesLengthStepDAOAbstract<E> {
}
