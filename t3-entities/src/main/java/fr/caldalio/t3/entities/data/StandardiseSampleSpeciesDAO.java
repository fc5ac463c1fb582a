package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link StandardiseSampleSpecies}; it adds no behaviour of its own.
 */
public class StandardiseSampleSpeciesDAO extends StandardiseSampleSpeciesDAOImpl<StandardiseSampleSpecies> {
}
