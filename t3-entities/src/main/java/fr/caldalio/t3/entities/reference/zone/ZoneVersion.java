/*
 * Plain serializable holder of a zone version: its id, its label and its start and end dates, as
 * filled by ZoneImpl.toZoneVersion from a zone's version properties.
 */
package fr.caldalio.t3.entities.reference.zone;

import java.io.Serializable;
import java.util.Date;

/**
 * The version of a zone: its id, label and validity dates.
 */
public class ZoneVersion implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String versionId;

    protected String versionLibelle;

    protected Date versionStartDate;

    protected Date versionEndDate;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionLibelle() {
        return versionLibelle;
    }

    public void setVersionLibelle(String versionLibelle) {
        this.versionLibelle = versionLibelle;
    }

    public Date getVersionStartDate() {
        return versionStartDate;
    }

    public void setVersionStartDate(Date versionStartDate) {
        // The Date is stored as the given object, not copied, so later changes to that Date are
        // seen through this holder; the getters likewise return the stored object.
        this.versionStartDate = versionStartDate;
    }

    public Date getVersionEndDate() {
        return versionEndDate;
    }

    public void setVersionEndDate(Date versionEndDate) {
        this.versionEndDate = versionEndDate;
    }
}
