/*
 * Sits between WellDAOAbstract and WellDAO and adds no behaviour of its own.
 */
package fr.caldalio.t3.entities.data;

public class WellDAOImpl<E extends Well> extends WellDAOAbstract<E> {

}
