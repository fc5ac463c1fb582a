/*
 * Generic extension point between the abstract DAO and the concrete one.
 */
package fr.caldalio.t3.entities.data;

public class CorrectedElementaryCatchDAOImpl<E extends CorrectedElementaryCatch> extends CorrectedElementaryCatchDAOAbstract<E> {
}
