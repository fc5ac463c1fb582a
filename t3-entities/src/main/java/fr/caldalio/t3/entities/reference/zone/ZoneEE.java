package fr.caldalio.t3.entities.reference.zone;

/**
 * A zone of the EE kind, usable as a stratum zone.
 */
public interface ZoneEE extends ZoneStratumAware {

}
