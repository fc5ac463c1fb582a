package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link SampleSetSpeciesFrequency}; it adds no behaviour of its own.
 */
public class SampleSetSpeciesFrequencyDAO extends SampleSetSpeciesFrequencyDAOImpl<SampleSetSpeciesFrequency> {
}
