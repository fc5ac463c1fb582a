package fr.caldalio.t3.entities.reference;

/**
 * The DAO implementation on the {@link LengthWeightConversion} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class LengthWeightConversionDAOImpl<E extends LengthWeightConversion> extends LengthWeightConversionDAOAbstract<E> {
}
