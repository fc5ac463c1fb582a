package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link SampleQuality} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleQualityDAOImpl<E extends SampleQuality> extends SampleQualityDAOAbstract<E> {
}
