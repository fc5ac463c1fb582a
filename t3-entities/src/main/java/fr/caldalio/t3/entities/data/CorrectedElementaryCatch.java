/*
 * Contract of a corrected catch: the raw catch weight as a primitive float, a nullable corrected
 * weight and flag, and the species and treatment weight category. Each is reachable through a
 * setter, a getter and a property-name constant.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;

/**
 * A catch of one species and treatment weight category, once corrected.
 */
public interface CorrectedElementaryCatch extends T3DataEntity, SpeciesAware, ComputedDataAware {

    String PROPERTY_CATCH_WEIGHT = "catchWeight";

    String PROPERTY_CORRECTED_CATCH_WEIGHT = "correctedCatchWeight";

    String PROPERTY_CORRECTED_FLAG = "correctedFlag";

    String PROPERTY_WEIGHT_CATEGORY_TREATMENT = "weightCategoryTreatment";

    String PROPERTY_SPECIES = "species";

    void setCatchWeight(float catchWeight);

    float getCatchWeight();

    /**
     * Boxed, so null can mean there is no corrected weight, while catchWeight always holds a
     * number.
     */
    void setCorrectedCatchWeight(Float correctedCatchWeight);

    Float getCorrectedCatchWeight();

    void setCorrectedFlag(Boolean correctedFlag);

    Boolean getCorrectedFlag();

    void setWeightCategoryTreatment(WeightCategoryTreatment weightCategoryTreatment);

    WeightCategoryTreatment getWeightCategoryTreatment();

    void setSpecies(Species species);

    @Override
    Species getSpecies();

}
