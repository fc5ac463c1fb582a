package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Extrapolated count per lfLengthClass value for one species within an activity. The constants
 * name the properties for queries.
 */
public interface ExtrapolatedAllSetSpeciesFrequency extends SpeciesAware, TopiaEntity {

    /** To use {@link #setLfLengthClass} and {@link #getLfLengthClass}. */
    String PROPERTY_LF_LENGTH_CLASS = "lfLengthClass";

    /** To use {@link #setNumber} and {@link #getNumber}. */
    String PROPERTY_NUMBER = "number";

    /** To use {@link #setActivity} and {@link #getActivity}. */
    String PROPERTY_ACTIVITY = "activity";

    /** To use {@link #setSpecies} and {@link #getSpecies}. */
    String PROPERTY_SPECIES = "species";

    void setLfLengthClass(int lfLengthClass);

    int getLfLengthClass();

    void setNumber(int number);

    int getNumber();

    void setActivity(Activity activity);

    Activity getActivity();

    void setSpecies(Species species);

    Species getSpecies();

}
