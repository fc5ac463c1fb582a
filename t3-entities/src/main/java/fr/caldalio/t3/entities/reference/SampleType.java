/*
 * Contract for a sample-type reference entry holding an integer code and a text label, with
 * constants naming both persisted properties.
 */
package fr.caldalio.t3.entities.reference;

public interface SampleType extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

}
