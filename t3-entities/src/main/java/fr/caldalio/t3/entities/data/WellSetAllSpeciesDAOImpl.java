package fr.caldalio.t3.entities.data;

/**
 * The DAO implementation on the {@link WellSetAllSpecies} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class WellSetAllSpeciesDAOImpl<E extends WellSetAllSpecies> extends WellSetAllSpeciesDAOAbstract<E> {
}
