package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link WellDestiny} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class WellDestinyDAOImpl<E extends WellDestiny> extends WellDestinyDAOAbstract<E> {
}
