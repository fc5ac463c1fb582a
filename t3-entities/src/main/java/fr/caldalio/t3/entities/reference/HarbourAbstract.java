/*
 * Holds the persistent state of a harbour: a code, a label, a float position, a comment and a
 * locode. Every setter passes its old and new values to the pre-write and post-write hooks of
 * TopiaEntityAbstract around the assignment. Every getter wraps its read in the pre-read and
 * post-read hooks. accept hands the six properties to an EntityVisitor. getAggregate and
 * getComposite report no related entities. HarbourImpl extends this class and adds nothing.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * A harbour where trips depart and land.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li>
 * <li>{@link #libelle}</li>
 * <li>{@link #latitude}</li>
 * <li>{@link #longitude}</li>
 * <li>{@link #comment}</li>
 * <li>{@link #locode}</li></ul>
 */
public abstract class HarbourAbstract extends TopiaEntityAbstract implements Harbour {

    /** Serial UID */
    private static final long serialVersionUID = 6506045623077649104L;

    static {
        // Runs at class load. It passes the entity key and the six property keys to I18n.n_ and
        // keeps no result.
        I18n.n_("t3.common.harbour", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.latitude", new Object[0]);
        I18n.n_("t3.common.longitude", new Object[0]);
        I18n.n_("t3.common.comment", new Object[0]);
        I18n.n_("t3.common.locode", new Object[0]);
    }

    /**
     * Primitive int, 0 until set.
     */
    protected int code;

    protected String libelle;

    /**
     * Primitive float, so an unset position reads 0.0 and cannot be told apart from a real 0.0;
     * nothing here limits the range.
     */
    protected float latitude;

    protected float longitude;

    protected String comment;

    protected String locode;

    /**
     * Visits in declaration order, code through locode, between start and end. latitude and
     * longitude are boxed to Float for the visit.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.visit(this, PROPERTY_LATITUDE, float.class, latitude);
        visitor.visit(this, PROPERTY_LONGITUDE, float.class, longitude);
        visitor.visit(this, PROPERTY_COMMENT, String.class, comment);
        visitor.visit(this, PROPERTY_LOCODE, String.class, locode);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    @Override
    public int getCode() {
        fireOnPreRead(PROPERTY_CODE, code);
        int result = this.code;
        fireOnPostRead(PROPERTY_CODE, code);
        return result;
    }

    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite(PROPERTY_LIBELLE, oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite(PROPERTY_LIBELLE, oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        fireOnPreRead(PROPERTY_LIBELLE, libelle);
        String result = this.libelle;
        fireOnPostRead(PROPERTY_LIBELLE, libelle);
        return result;
    }

    /**
     * The old value is kept for both hooks. Example: with latitude 0.0, setLatitude(47.2f) passes
     * (0.0, 47.2) before and after the assignment. The float keeps about seven significant digits.
     */
    @Override
    public void setLatitude(float latitude) {
        float oldValue = this.latitude;
        fireOnPreWrite(PROPERTY_LATITUDE, oldValue, latitude);
        this.latitude = latitude;
        fireOnPostWrite(PROPERTY_LATITUDE, oldValue, latitude);
    }

    /**
     * Returns the value read after fireOnPreRead, so whatever that hook leaves in the field is
     * returned.
     */
    @Override
    public float getLatitude() {
        fireOnPreRead(PROPERTY_LATITUDE, latitude);
        float result = this.latitude;
        fireOnPostRead(PROPERTY_LATITUDE, latitude);
        return result;
    }

    @Override
    public void setLongitude(float longitude) {
        float oldValue = this.longitude;
        fireOnPreWrite(PROPERTY_LONGITUDE, oldValue, longitude);
        this.longitude = longitude;
        fireOnPostWrite(PROPERTY_LONGITUDE, oldValue, longitude);
    }

    @Override
    public float getLongitude() {
        fireOnPreRead(PROPERTY_LONGITUDE, longitude);
        float result = this.longitude;
        fireOnPostRead(PROPERTY_LONGITUDE, longitude);
        return result;
    }

    /**
     * Stores the string as given, null and empty included.
     */
    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite(PROPERTY_COMMENT, oldValue, comment);
        this.comment = comment;
        fireOnPostWrite(PROPERTY_COMMENT, oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead(PROPERTY_COMMENT, comment);
        String result = this.comment;
        fireOnPostRead(PROPERTY_COMMENT, comment);
        return result;
    }

    /**
     * Stores any string, null included; nothing here checks its format.
     */
    @Override
    public void setLocode(String locode) {
        String oldValue = this.locode;
        fireOnPreWrite(PROPERTY_LOCODE, oldValue, locode);
        this.locode = locode;
        fireOnPostWrite(PROPERTY_LOCODE, oldValue, locode);
    }

    @Override
    public String getLocode() {
        fireOnPreRead(PROPERTY_LOCODE, locode);
        String result = this.locode;
        fireOnPostRead(PROPERTY_LOCODE, locode);
        return result;
    }

    /**
     * The list walked is created empty and never filled, so the result is always a new empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * Same empty tmp, so the result is always a new empty list; the null skip applies only to
     * entries that are never there.
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
