/*
 * Contract for a reference entity that ties a species and an ocean to an ld1Class, an lfClass and
 * a float ratio, with getters, setters and property-name constants.
 */
package fr.caldalio.t3.entities.reference;

public interface SpeciesLengthStep extends T3ReferenceEntity {

    /**
     * These names are the keys that implementations pass with their read and write events.
     */
    String PROPERTY_LD1_CLASS = "ld1Class";
    String PROPERTY_LF_CLASS = "lfClass";
    String PROPERTY_RATIO = "ratio";
    String PROPERTY_SPECIES = "species";
    String PROPERTY_OCEAN = "ocean";

    void setLd1Class(int ld1Class);

    int getLd1Class();

    void setLfClass(int lfClass);

    int getLfClass();

    void setRatio(float ratio);

    float getRatio();

    void setSpecies(Species species);

    Species getSpecies();

    void setOcean(Ocean ocean);

    Ocean getOcean();
}
