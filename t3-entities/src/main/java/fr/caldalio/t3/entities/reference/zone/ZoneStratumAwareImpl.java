package fr.caldalio.t3.entities.reference.zone;

/**
 * Stratum zone kinds (EE, ET, FAO) share this implementation; each has its own concrete class.
 */
public abstract class ZoneStratumAwareImpl extends ZoneStratumAwareAbstract {

    private static final long serialVersionUID = 7592845201358370217L;

    /**
     * Always 0, since ZoneStratumAware declares no code property.
     */
    @Override
    public int getCode() {
        return 0;
    }
}
