/*
 * Concrete DAO for sample-type entries, binding SampleTypeDAOImpl to SampleType.
 */
package fr.caldalio.t3.entities.reference;

public class SampleTypeDAO extends SampleTypeDAOImpl<SampleType> {

}
