package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link SampleSpeciesFrequency}; it adds no behaviour of its own.
 */
public class SampleSpeciesFrequencyDAO extends SampleSpeciesFrequencyDAOImpl<SampleSpeciesFrequency> {
}
