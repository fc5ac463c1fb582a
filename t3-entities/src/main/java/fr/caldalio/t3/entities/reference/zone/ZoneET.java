package fr.caldalio.t3.entities.reference.zone;

/**
 * A zone of the ET kind, usable as a stratum zone.
 */
public interface ZoneET extends ZoneStratumAware {

}
