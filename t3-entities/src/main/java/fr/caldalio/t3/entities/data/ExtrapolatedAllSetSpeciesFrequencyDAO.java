/*
 * Concrete DAO that fixes the generic type to ExtrapolatedAllSetSpeciesFrequency.
 */
package fr.caldalio.t3.entities.data;

public class ExtrapolatedAllSetSpeciesFrequencyDAO extends ExtrapolatedAllSetSpeciesFrequencyDAOImpl<ExtrapolatedAllSetSpeciesFrequency> {
}
