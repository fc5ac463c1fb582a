/*
 * Declares the trip entity: a vessel, departure and landing harbours, and three collections of
 * activities, elementary landings and wells, with the property-name constants that DAO finders and
 * change events use.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.Vessel;

import java.util.Collection;

/**
 * A trip of a vessel, from a departure harbour to a landing harbour, with its activities, landings and wells.
 */
public interface Trip extends T3DataEntity {

    String PROPERTY_VESSEL = "vessel";

    String PROPERTY_DEPARTURE_HARBOUR = "departureHarbour";

    String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    String PROPERTY_ACTIVITY = "activity";

    String PROPERTY_ELEMENTARY_LANDING = "elementaryLanding";

    String PROPERTY_WELL = "well";

    void setVessel(Vessel vessel);

    Vessel getVessel();

    void setDepartureHarbour(Harbour departureHarbour);

    Harbour getDepartureHarbour();

    void setLandingHarbour(Harbour landingHarbour);

    Harbour getLandingHarbour();

    /**
     * Appends one activity; in TripAbstract this also points the activity's trip at this trip.
     */
    void addActivity(Activity activity);

    /**
     * Replaces the whole collection with the one given, and in TripAbstract leaves the activities'
     * trip references as they were.
     */
    void setActivity(Collection<Activity> activity);

    Collection<Activity> getActivity();

    void addElementaryLanding(ElementaryLanding elementaryLanding);

    void setElementaryLanding(Collection<ElementaryLanding> elementaryLanding);

    Collection<ElementaryLanding> getElementaryLanding();

    void addWell(Well well);

    void setWell(Collection<Well> well);

    Collection<Well> getWell();

}
