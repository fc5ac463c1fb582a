/*
 * Concrete DAO for sample-quality entries, fixing SampleQualityDAOImpl's type parameter to
 * SampleQuality.
 */
package fr.caldalio.t3.entities.reference;

public class SampleQualityDAO extends SampleQualityDAOImpl<SampleQuality> {
}
