/*
 * Holds the persistent state of a fishing context: an int code and the school type it belongs to.
 * Each accessor wraps its field access in the fireOn hooks of TopiaEntityAbstract. accept hands
 * both properties to an EntityVisitor. getAggregate and getComposite report no related entities.
 * FishingContextImpl extends this class unchanged.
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
 * A fishing context, given for a school type.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li>
 * <li>{@link #schoolType}</li></ul>
 */
public abstract class FishingContextAbstract extends TopiaEntityAbstract implements FishingContext {

    /** Serial UID */
    private static final long serialVersionUID = 4773549186211207615L;

    static {
        // Runs at class load. It passes the entity key and the two property keys to I18n.n_ and
        // discards the results.
        I18n.n_("t3.common.fishingContext", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.schoolType", new Object[0]);
    }

    protected int code;

    /**
     * Null until set; FishingContextDAOAbstract.findAllBySchoolType matches on this property.
     */
    protected SchoolType schoolType;

    /**
     * Visits code, then schoolType, between start and end; a new property needs its own visit
     * here.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_SCHOOL_TYPE, SchoolType.class, schoolType);
        visitor.end(this);
    }

    /**
     * Example: with code 0, setCode(3) gives (0, 3) to both hooks, one before the assignment and
     * one after it. An exception thrown from the pre-write hook leaves the field at 0.
     */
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

    /**
     * Captures the old reference before either hook runs, so listeners see the school type being
     * replaced. Null is accepted and stored.
     */
    @Override
    public void setSchoolType(SchoolType schoolType) {
        SchoolType oldValue = this.schoolType;
        fireOnPreWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
        this.schoolType = schoolType;
        fireOnPostWrite(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
    }

    @Override
    public SchoolType getSchoolType() {
        fireOnPreRead(PROPERTY_SCHOOL_TYPE, schoolType);
        SchoolType result = this.schoolType;
        fireOnPostRead(PROPERTY_SCHOOL_TYPE, schoolType);
        return result;
    }

    /**
     * tmp stays empty, so the loop is skipped and a new empty list is returned.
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
     * Also returns a new empty list. The null check inside the loop only matters if tmp ever gets
     * entries.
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
