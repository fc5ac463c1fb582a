/*
 * Concrete DAO that binds the generic vessel type DAO to VesselType.
 */
package fr.caldalio.t3.entities.reference;

public class VesselTypeDAO extends VesselTypeDAOImpl<VesselType> {
}
