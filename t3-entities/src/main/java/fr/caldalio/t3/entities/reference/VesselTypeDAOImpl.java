/*
 * Empty generic layer between the abstract vessel type DAO and VesselTypeDAO.
 */
package fr.caldalio.t3.entities.reference;

public class VesselTypeDAOImpl<E extends VesselType> extends VesselTypeDAOAbstract<E> {
}
