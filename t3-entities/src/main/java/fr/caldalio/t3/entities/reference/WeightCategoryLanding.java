/*
 * Defines a landing weight category as an int code, two separate text labels and the species it
 * applies to. The PROPERTY_ constants hold those property names as strings, and the DAO passes
 * them to its property-based queries.
 */
package fr.caldalio.t3.entities.reference;

public interface WeightCategoryLanding extends T3ReferenceEntity {

    public static final String PROPERTY_CODE = "code";

    public static final String PROPERTY_SOV_LIBELLE = "sovLibelle";

    public static final String PROPERTY_STAR_LIBELLE = "starLibelle";

    public static final String PROPERTY_SPECIES = "species";

    public void setCode(int code);

    public int getCode();

    public void setSovLibelle(String sovLibelle);

    public String getSovLibelle();

    public void setStarLibelle(String starLibelle);

    public String getStarLibelle();

    public void setSpecies(Species species);

    public Species getSpecies();
}
