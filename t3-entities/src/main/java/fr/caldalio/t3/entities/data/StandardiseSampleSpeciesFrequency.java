package fr.caldalio.t3.entities.data;

/**
 * Number of fishes of a length class, once the sample measures are standardised.
 */
public interface StandardiseSampleSpeciesFrequency extends T3DataEntity {

    String PROPERTY_LENGTH_CLASS = "lengthClass";

    String PROPERTY_NUMBER = "number";

    void setLengthClass(int lengthClass);

    int getLengthClass();

    void setNumber(float number);

    float getNumber();

}
