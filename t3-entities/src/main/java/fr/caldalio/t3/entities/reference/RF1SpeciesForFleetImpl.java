package fr.caldalio.t3.entities.reference;

/**
 * Concrete RF1SpeciesForFleet entity; it adds nothing to RF1SpeciesForFleetAbstract.
 */
public class RF1SpeciesForFleetImpl extends RF1SpeciesForFleetAbstract {

    private static final long serialVersionUID = 7263597925018681071L;

}
