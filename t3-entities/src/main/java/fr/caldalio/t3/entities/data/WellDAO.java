/*
 * Concrete Well DAO that fixes the entity type parameter to Well.
 */
package fr.caldalio.t3.entities.data;

public class WellDAO extends WellDAOImpl<Well> {

}
