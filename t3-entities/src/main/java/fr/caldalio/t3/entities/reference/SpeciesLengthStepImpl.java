package fr.caldalio.t3.entities.reference;

/**
 * Concrete SpeciesLengthStep entity.
 */
public class SpeciesLengthStepImpl extends SpeciesLengthStepAbstract {

    private static final long serialVersionUID = 4279133529174962846L;

    /**
     * Always 0, since SpeciesLengthStep declares no code property.
     */
    @Override
    public int getCode() {
        return 0;
    }
}
