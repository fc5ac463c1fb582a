package fr.caldalio.t3.entities.reference;

/**
 * Concrete DAO bound to {@link LengthWeightConversion}; it adds no behaviour of its own.
 */
public class LengthWeightConversionDAO extends LengthWeightConversionDAOImpl<LengthWeightConversion> {
}
