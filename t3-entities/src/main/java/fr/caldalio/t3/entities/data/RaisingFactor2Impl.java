package fr.caldalio.t3.entities.data;

/**
 * Concrete RaisingFactor2 entity; it adds nothing to RaisingFactor2Abstract.
 */
public class RaisingFactor2Impl extends RaisingFactor2Abstract {

    private static final long serialVersionUID = 3864186096263678574L;

}
