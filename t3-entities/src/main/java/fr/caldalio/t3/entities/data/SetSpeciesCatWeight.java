package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;

/**
 * Poids d'une espèce pour une catégorie de poids.
 */
public interface SetSpeciesCatWeight extends T3DataEntity,SpeciesAware {

    /** Name of the weight property. */
    String PROPERTY_WEIGHT = "weight";

    /** Name of the species property. */
    String PROPERTY_SPECIES = "species";

    /** Name of the species weight category property. */
    String PROPERTY_WEIGHT_CATEGORY_TREATMENT = "weightCategoryTreatment";

    /**
     * Primitive float: the weight can never be null and defaults to 0.
     */
    void setWeight(float weight);

    float getWeight();

    void setSpecies(Species species);

    /**
     * Redeclared to satisfy SpeciesAware.
     */
    @Override
    Species getSpecies();

    void setWeightCategoryTreatment(WeightCategoryTreatment weightCategoryTreatment);

    WeightCategoryTreatment getWeightCategoryTreatment();

}
