package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link Country} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class CountryDAOImpl<E extends Country> extends CountryDAOAbstract<E> {
}
