/*
 * Fixes the generic SampleWell DAO chain to the SampleWell interface type.
 */
package fr.caldalio.t3.entities.data;

public class SampleWellDAO extends SampleWellDAOImpl<SampleWell> {
}
