package fr.caldalio.t3.entities.data;

/**
 * Implantations de l'interface {@link ActivityFishingContext} afin de pouvoir l'instancier.
 *
 */
public class ActivityFishingContextImpl extends ActivityFishingContextAbstract {

/**
 * Changing this value breaks deserialization of previously serialized instances.
 */
private static final long serialVersionUID = 4121978259214852710L;

}
