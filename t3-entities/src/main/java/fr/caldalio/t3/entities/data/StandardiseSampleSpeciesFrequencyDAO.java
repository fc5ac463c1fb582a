package fr.caldalio.t3.entities.data;

/**
 * Concrete DAO bound to {@link StandardiseSampleSpeciesFrequency}; it adds no behaviour of its own.
 */
public class StandardiseSampleSpeciesFrequencyDAO extends StandardiseSampleSpeciesFrequencyDAOImpl<StandardiseSampleSpeciesFrequency> {
}
