package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link SampleSpecies}; it adds no behaviour of its own.
 */
public class SampleSpeciesDAO extends SampleSpeciesDAOImpl<SampleSpecies> {
}
