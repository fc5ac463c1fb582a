package fr.caldalio.t3.entities.reference;

/**
 * Concrete SetDuration entity.
 */
public class SetDurationImpl extends SetDurationAbstract {

    private static final long serialVersionUID = 3617291745403287366L;

    /**
     * Always 0, since SetDuration declares no code property.
     */
    @Override
    public int getCode() {
        return 0;
    }
}
