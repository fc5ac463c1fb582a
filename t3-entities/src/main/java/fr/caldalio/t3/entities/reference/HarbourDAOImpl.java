package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link Harbour} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class HarbourDAOImpl<E extends Harbour> extends HarbourDAOAbstract<E> {
}
