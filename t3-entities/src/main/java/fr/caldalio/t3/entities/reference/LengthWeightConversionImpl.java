package fr.caldalio.t3.entities.reference;

/**
 * Concrete LengthWeightConversion entity; it adds nothing to LengthWeightConversionAbstract.
 */
public class LengthWeightConversionImpl extends LengthWeightConversionAbstract {

    private static final long serialVersionUID = 6276793867839745544L;

}
