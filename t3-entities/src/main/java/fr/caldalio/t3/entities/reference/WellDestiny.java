package fr.caldalio.t3.entities.reference;

/**
 * Well destiny entity contract.
 *
 */
public interface WellDestiny extends T3ReferenceEntity {

    /** property code of the destiny. */
    String PROPERTY_CODE = "code";

    /**
     * The code is the value that WellDestinyDAO.findByCode and findAllByCode look up.
     */
    void setCode(int code);

    /**
     * Redeclared from T3ReferenceEntity as a plain int.
     */
    @Override
    int getCode();

    /** property libelle of the destiny. */
    String PROPERTY_LIBELLE = "libelle";

    void setLibelle(String libelle);

    String getLibelle();
}
