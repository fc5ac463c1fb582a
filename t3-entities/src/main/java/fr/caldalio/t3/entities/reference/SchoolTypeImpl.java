/*
 * Concrete school-type entity built entirely on SchoolTypeAbstract.
 */
package fr.caldalio.t3.entities.reference;

public class SchoolTypeImpl extends SchoolTypeAbstract {

    private static final long serialVersionUID = 7305227162128496998L;
}
