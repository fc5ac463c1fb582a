/*
 * Concrete DAO binding the generic implementation to ElementaryCatch itself.
 */
package fr.caldalio.t3.entities.data;

public class ElementaryCatchDAO extends ElementaryCatchDAOImpl<ElementaryCatch> {
}
