package fr.caldalio.t3.entities.reference.zone;

/**
 * Zone kinds share this implementation; each concrete kind has its own.
 */
public abstract class ZoneImpl extends ZoneAbstract {

    private static final long serialVersionUID = 3545517487437211447L;

    /**
     * Copies the four version properties of this zone into a new {@link ZoneVersion}.
     */
    @Override
    public ZoneVersion toZoneVersion() {
        ZoneVersion result = new ZoneVersion();
        result.setVersionId(getVersionId());
        result.setVersionLibelle(getVersionLibelle());
        result.setVersionStartDate(getVersionStartDate());
        result.setVersionEndDate(getVersionEndDate());
        return result;
    }
}
