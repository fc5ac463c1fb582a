package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link RaisingFactor2} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class RaisingFactor2DAOImpl<E extends RaisingFactor2> extends RaisingFactor2DAOAbstract<E> {
}
