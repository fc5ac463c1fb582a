/*
 * Concrete generic subclass of SampleWellDAOAbstract that adds no members.
 */
package fr.caldalio.t3.entities.data;

public class SampleWellDAOImpl<E extends SampleWell> extends SampleWellDAOAbstract<E> {
}
