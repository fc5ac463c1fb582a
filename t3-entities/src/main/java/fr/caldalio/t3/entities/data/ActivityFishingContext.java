package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.FishingContext;

/**
 * Entity pairing a step number with a FishingContext; property names are the constants below.
 */
public interface ActivityFishingContext extends T3DataEntity {
    /** <p>Nom de la propriété {@code step}.</p> */
    String PROPERTY_STEP = "step";
    /** <p>Nom de la propriété {@code fishingContext}.</p> */
    String PROPERTY_FISHING_CONTEXT = "fishingContext";

    void setStep(int step);

    int getStep();

    void setFishingContext(FishingContext fishingContext);

    FishingContext getFishingContext();

}
