/*
 * Generic extension point between the abstract elementary catch DAO and the concrete one.
 */
package fr.caldalio.t3.entities.data;

public class ElementaryCatchDAOImpl<E extends ElementaryCatch> extends ElementaryCatchDAOAbstract<E> {
}
