/*
 * Concrete DAO binding the generic implementation to CorrectedElementaryCatch itself.
 */
package fr.caldalio.t3.entities.data;

public class CorrectedElementaryCatchDAO extends CorrectedElementaryCatchDAOImpl<CorrectedElementaryCatch> {
}
