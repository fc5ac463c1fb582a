package fr.caldalio.t3.entities.reference;

/**
 * Concrete FishingContext entity; it adds nothing to FishingContextAbstract.
 */
public class FishingContextImpl extends FishingContextAbstract {

    private static final long serialVersionUID = 3641533053211955696L;

}
