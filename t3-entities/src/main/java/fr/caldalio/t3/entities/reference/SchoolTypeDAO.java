/*
 * Concrete DAO for school-type entries, binding SchoolTypeDAOImpl to SchoolType.
 */
package fr.caldalio.t3.entities.reference;

public class SchoolTypeDAO extends SchoolTypeDAOImpl<SchoolType> {

}
