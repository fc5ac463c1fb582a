package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Extrapolated weight for one species and treatment weight category within an activity. The
 * PROPERTY_ constants name the fields for property-based queries.
 */
public interface ExtrapolatedAllSetSpeciesCatWeight extends SpeciesAware, TopiaEntity {

	/** To use {@link #setWeight} and {@link #getWeight}. */
	String PROPERTY_WEIGHT = "weight";

	/** To use {@link #setLfLengthClass} and {@link #getLfLengthClass}. */
	String PROPERTY_LF_LENGTH_CLASS = "lfLengthClass";

	/** To use {@link #setSpecies} and {@link #getSpecies}. */
	String PROPERTY_SPECIES = "species";

	/** To use {@link #setWeightCategoryTreatment} and {@link #getWeightCategoryTreatment}. */
	String PROPERTY_WEIGHT_CATEGORY_TREATMENT = "weightCategoryTreatment";

	/** To use {@link #setActivity} and {@link #getActivity}. */
	String PROPERTY_ACTIVITY = "activity";

	void setWeight(float weight);

	float getWeight();

	void setLfLengthClass(int lfLengthClass);

	int getLfLengthClass();

	void setSpecies(Species species);

	Species getSpecies();

	void setWeightCategoryTreatment(WeightCategoryTreatment weightCategoryTreatment);

	WeightCategoryTreatment getWeightCategoryTreatment();

	void setActivity(Activity activity);

	Activity getActivity();

}
