package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link RF1SpeciesForFleet}; it adds no behaviour of its own.
 */
public class RF1SpeciesForFleetDAO extends RF1SpeciesForFleetDAOImpl<RF1SpeciesForFleet> {
}
