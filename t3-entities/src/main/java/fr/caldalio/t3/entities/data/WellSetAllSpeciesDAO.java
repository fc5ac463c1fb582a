package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link WellSetAllSpecies}; it adds no behaviour of its own.
 */
public class WellSetAllSpeciesDAO extends WellSetAllSpeciesDAOImpl<WellSetAllSpecies> {
}
