/*
 * Declares a sample species frequency: an int length class, an int number and a nullable Float
 * extrapolated number, each with its property key.
 */
package fr.caldalio.t3.entities.data;

/**
 * SampleSpeciesFrequency entity.
 */
public interface SampleSpeciesFrequency extends T3DataEntity {

    String PROPERTY_LENGTH_CLASS = "lengthClass";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_NUMBER_EXTRAPOLATED = "numberExtrapolated";

    void setLengthClass(int lengthClass);

    int getLengthClass();

    void setNumber(int number);

    int getNumber();

    void setNumberExtrapolated(Float numberExtrapolated);

    Float getNumberExtrapolated();

}
