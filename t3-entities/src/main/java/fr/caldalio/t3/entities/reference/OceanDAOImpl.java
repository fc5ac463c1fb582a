package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link Ocean} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class OceanDAOImpl<E extends Ocean> extends OceanDAOAbstract<E> {
}
