/*
 * Binds the generic DAO implementation to the SpeciesLengthStep entity type and adds no members of
 * its own.
 */
package fr.caldalio.t3.entities.reference;

public class SpeciesLengthStepDAO extends SpeciesLengthStepDAOImpl<SpeciesLengthStep> {
}
