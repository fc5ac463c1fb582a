/*
 * Concrete sample-type entity with all behaviour taken from SampleTypeAbstract.
 */
package fr.caldalio.t3.entities.reference;

public class SampleTypeImpl extends SampleTypeAbstract {

    private static final long serialVersionUID = 3559031389476238131L;
}
