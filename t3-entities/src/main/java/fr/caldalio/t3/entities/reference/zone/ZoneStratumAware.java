package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;

/**
 * A zone kind that strata use: it belongs to an ocean and a school type and is bounded by latitudes and longitudes.
 */
public interface ZoneStratumAware extends Zone {

    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    String PROPERTY_MIN_LATITUDE = "minLatitude";

    String PROPERTY_MAX_LATITUDE = "maxLatitude";

    String PROPERTY_MIN_LONGITUDE = "minLongitude";

    String PROPERTY_MAX_LONGITUDE = "maxLongitude";

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();

    void setMinLatitude(int minLatitude);

    int getMinLatitude();

    void setMaxLatitude(int maxLatitude);

    int getMaxLatitude();

    void setMinLongitude(int minLongitude);

    int getMinLongitude();

    void setMaxLongitude(int maxLongitude);

    int getMaxLongitude();

}
