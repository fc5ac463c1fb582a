package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link RF1SpeciesForFleet} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class RF1SpeciesForFleetDAOImpl<E extends RF1SpeciesForFleet> extends RF1SpeciesForFleetDAOAbstract<E> {
}
