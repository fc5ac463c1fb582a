/*
 * Extends the zone contract with integer grid fields: a quadrant, a square latitude and longitude,
 * and minimum and maximum latitude and longitude bounds. Each property has a name constant that
 * the DAO finders, the entity's events and its visitor use as the property key.
 */
package fr.caldalio.t3.entities.reference.zone;

public interface ZoneCWP extends Zone {

    String PROPERTY_QUADRANT = "quadrant";

    void setQuadrant(int quadrant);

    int getQuadrant();

    String PROPERTY_SQUARE_LATITUDE = "squareLatitude";

    void setSquareLatitude(int squareLatitude);

    int getSquareLatitude();

    String PROPERTY_SQUARE_LONGITUDE = "squareLongitude";

    void setSquareLongitude(int squareLongitude);

    int getSquareLongitude();

    String PROPERTY_MIN_LATITUDE = "minLatitude";

    void setMinLatitude(int minLatitude);

    int getMinLatitude();

    String PROPERTY_MAX_LATITUDE = "maxLatitude";

    void setMaxLatitude(int maxLatitude);

    int getMaxLatitude();

    String PROPERTY_MIN_LONGITUDE = "minLongitude";

    void setMinLongitude(int minLongitude);

    int getMinLongitude();

    String PROPERTY_MAX_LONGITUDE = "maxLongitude";

    void setMaxLongitude(int maxLongitude);

    int getMaxLongitude();

}
