package fr.caldalio.t3.entities.reference;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A species kept to compute the raising factor 1 of a fleet (country).
 */
public interface RF1SpeciesForFleet extends TopiaEntity {

    String PROPERTY_COUNTRY = "country";

    String PROPERTY_SPECIES = "species";

    void setCountry(Country country);

    Country getCountry();

    void setSpecies(Species species);

    Species getSpecies();

}
