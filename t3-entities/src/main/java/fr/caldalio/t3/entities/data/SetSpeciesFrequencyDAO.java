package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link SetSpeciesFrequency}; it adds no behaviour of its own.
 */
public class SetSpeciesFrequencyDAO extends SetSpeciesFrequencyDAOImpl<SetSpeciesFrequency> {
}
