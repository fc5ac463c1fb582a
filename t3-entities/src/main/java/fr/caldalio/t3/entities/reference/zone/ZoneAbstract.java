/*
 * Stores a zone's version identifier, libelle and validity dates as a persistent entity, and
 * routes each access through the base class's listener events. Setters capture the old value, fire
 * a pre-write event, store the new value and fire a post-write event. Getters wrap the field copy
 * in pre- and post-read events. accept hands the four version properties to a visitor in a fixed
 * order between start and end. The aggregate and composite walks both return empty lists because
 * the list they iterate is always empty. toZoneVersion is declared by Zone but not implemented
 * here, so it is left to subclasses.
 */
package fr.caldalio.t3.entities.reference.zone;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * Zone.
 */
public abstract class ZoneAbstract extends TopiaEntityAbstract implements Zone {

    static {

        // for i8n the type
        I18n.n_("t3.common.zone", new Object[0]);

        // One label key per version property, registered in the static block so it runs once when
        // the class loads.
        I18n.n_("t3.common.versionId", new Object[0]);
        I18n.n_("t3.common.versionLibelle", new Object[0]);
        I18n.n_("t3.common.versionStartDate", new Object[0]);
        I18n.n_("t3.common.versionEndDate", new Object[0]);
    }

    protected String versionId;

    protected String versionLibelle;

    /**
     * The date fields hold the Date object exactly as given, so a caller that later mutates the
     * Date it passed in also changes the stored value.
     */
    protected Date versionStartDate;

    protected Date versionEndDate;

    private static final long serialVersionUID = 3702634420704196153L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The visitor sees the properties in this order: identifier, libelle, start date, end
        // date.
        visitor.start(this);
        visitor.visit(this, PROPERTY_VERSION_ID, String.class, versionId);
        visitor.visit(this, PROPERTY_VERSION_LIBELLE, String.class, versionLibelle);
        visitor.visit(this, PROPERTY_VERSION_START_DATE, Date.class, versionStartDate);
        visitor.visit(this, PROPERTY_VERSION_END_DATE, Date.class, versionEndDate);
        visitor.end(this);
    }

    @Override
    public void setVersionId(String versionId) {
        String oldValue = this.versionId;
        fireOnPreWrite(PROPERTY_VERSION_ID, oldValue, versionId);
        this.versionId = versionId;
        fireOnPostWrite(PROPERTY_VERSION_ID, oldValue, versionId);
    }

    @Override
    public String getVersionId() {
        fireOnPreRead(PROPERTY_VERSION_ID, versionId);
        String result = versionId;
        fireOnPostRead(PROPERTY_VERSION_ID, versionId);
        return result;
    }

    @Override
    public void setVersionLibelle(String versionLibelle) {
        String oldValue = this.versionLibelle;
        fireOnPreWrite(PROPERTY_VERSION_LIBELLE, oldValue, versionLibelle);
        this.versionLibelle = versionLibelle;
        fireOnPostWrite(PROPERTY_VERSION_LIBELLE, oldValue, versionLibelle);
    }

    @Override
    public String getVersionLibelle() {
        fireOnPreRead(PROPERTY_VERSION_LIBELLE, versionLibelle);
        String result = versionLibelle;
        fireOnPostRead(PROPERTY_VERSION_LIBELLE, versionLibelle);
        return result;
    }

    @Override
    public void setVersionStartDate(Date versionStartDate) {
        // The old value is read before the pre-write event so listeners get both the previous and
        // the incoming date, even when either is null.
        Date oldValue = this.versionStartDate;
        fireOnPreWrite(PROPERTY_VERSION_START_DATE, oldValue, versionStartDate);
        this.versionStartDate = versionStartDate;
        fireOnPostWrite(PROPERTY_VERSION_START_DATE, oldValue, versionStartDate);
    }

    @Override
    public Date getVersionStartDate() {
        fireOnPreRead(PROPERTY_VERSION_START_DATE, versionStartDate);
        Date result = versionStartDate;
        fireOnPostRead(PROPERTY_VERSION_START_DATE, versionStartDate);
        return result;
    }

    @Override
    public void setVersionEndDate(Date versionEndDate) {
        Date oldValue = this.versionEndDate;
        fireOnPreWrite(PROPERTY_VERSION_END_DATE, oldValue, versionEndDate);
        this.versionEndDate = versionEndDate;
        fireOnPostWrite(PROPERTY_VERSION_END_DATE, oldValue, versionEndDate);
    }

    @Override
    public Date getVersionEndDate() {
        fireOnPreRead(PROPERTY_VERSION_END_DATE, versionEndDate);
        Date result = versionEndDate;
        fireOnPostRead(PROPERTY_VERSION_END_DATE, versionEndDate);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // tmp starts empty and nothing adds to it, so the loop never runs and an empty list is
        // returned.
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // The null check would drop null entries, but the list walked here is empty as well.
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
