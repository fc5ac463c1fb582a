package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link SampleType} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleTypeDAOImpl<E extends SampleType> extends SampleTypeDAOAbstract<E> {
}
