/*
 * Contract for a versioned reference zone: an identifier, a libelle, and start and end dates, each
 * with a property-name constant used when firing events and visiting, plus a conversion to a
 * ZoneVersion value.
 */
package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.reference.T3ReferenceEntity;

import java.util.Date;

public interface Zone extends T3ReferenceEntity {

    String PROPERTY_VERSION_ID = "versionId";

    void setVersionId(String versionId);

    String getVersionId();

    String PROPERTY_VERSION_LIBELLE = "versionLibelle";

    void setVersionLibelle(String versionLibelle);

    String getVersionLibelle();

    String PROPERTY_VERSION_START_DATE = "versionStartDate";

    void setVersionStartDate(Date versionStartDate);

    Date getVersionStartDate();

    String PROPERTY_VERSION_END_DATE = "versionEndDate";

    void setVersionEndDate(Date versionEndDate);

    Date getVersionEndDate();

    ZoneVersion toZoneVersion();
}
