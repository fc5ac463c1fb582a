package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link SchoolType} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SchoolTypeDAOImpl<E extends SchoolType> extends SchoolTypeDAOAbstract<E> {
}
