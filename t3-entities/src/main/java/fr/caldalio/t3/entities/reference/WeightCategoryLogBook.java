/*
 * Defines a logbook weight category as an int code, a text label, a float maximum weight and the
 * species it belongs to. The PROPERTY_ constants give each of those property names as a string.
 */
package fr.caldalio.t3.entities.reference;

public interface WeightCategoryLogBook extends T3ReferenceEntity {

    public static final String PROPERTY_CODE = "code";

    public static final String PROPERTY_LIBELLE = "libelle";

    public static final String PROPERTY_MAXIMUM_WEIGHT = "maximumWeight";

    public static final String PROPERTY_SPECIES = "species";

    public void setCode(int code);

    public int getCode();

    public void setLibelle(String libelle);

    public String getLibelle();

    public void setMaximumWeight(float maximumWeight);

    public float getMaximumWeight();

    public void setSpecies(Species species);

    public Species getSpecies();
}
