/*
 * Declares a simple vessel type reference with an int code and a text label, each with a setter
 * and a getter.
 */
package fr.caldalio.t3.entities.reference;

/**
 * A simple type of vessel.
 */
public interface VesselSimpleType extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

}
