/*
 * Concrete serializable well destiny entity; all its behaviour is inherited from its abstract
 * base.
 */
package fr.caldalio.t3.entities.reference;

public class WellDestinyImpl extends WellDestinyAbstract {

    private static final long serialVersionUID = 3832674562009031222L;
}
