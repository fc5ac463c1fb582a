package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link Sample} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SampleDAOImpl<E extends Sample> extends SampleDAOAbstract<E> {
}
