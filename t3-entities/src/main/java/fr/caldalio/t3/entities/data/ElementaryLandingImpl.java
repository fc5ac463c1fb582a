/*
 * Concrete elementary landing entity; all its state and accessors come from the abstract parent.
 */
package fr.caldalio.t3.entities.data;

public class ElementaryLandingImpl extends ElementaryLandingAbstract {

    private static final long serialVersionUID = 7017506732527346273L;

}
