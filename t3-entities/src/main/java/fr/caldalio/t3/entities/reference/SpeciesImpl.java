/*
 * Concrete species entity class; it declares nothing beyond what SpeciesAbstract provides except
 * its serialization id.
 */
package fr.caldalio.t3.entities.reference;

public class SpeciesImpl extends SpeciesAbstract {

    private static final long serialVersionUID = 3990859088106042932L;

}
