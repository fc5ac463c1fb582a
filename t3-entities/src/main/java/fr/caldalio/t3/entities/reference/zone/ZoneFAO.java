package fr.caldalio.t3.entities.reference.zone;

/**
 * A FAO zone, usable as a stratum zone.
 */
public interface ZoneFAO extends ZoneStratumAware {

}
