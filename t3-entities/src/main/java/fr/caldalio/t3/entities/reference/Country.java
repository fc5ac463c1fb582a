/*
 * Declares a country reference entity with an int code, a label and two ISO code strings. getCode
 * is redeclared from T3ReferenceEntity, so this code is the value returned through that interface.
 */
package fr.caldalio.t3.entities.reference;

/**
 * A country, flag or fleet of vessels.
 */
public interface Country extends T3ReferenceEntity {

    String PROPERTY_CODE = "code";

    String PROPERTY_LIBELLE = "libelle";

    String PROPERTY_CODE_ISO2 = "codeIso2";

    String PROPERTY_CODE_ISO3 = "codeIso3";

    void setCode(int code);

    @Override
    int getCode();

    void setLibelle(String libelle);

    String getLibelle();

    void setCodeIso2(String codeIso2);

    String getCodeIso2();

    void setCodeIso3(String codeIso3);

    String getCodeIso3();

}
