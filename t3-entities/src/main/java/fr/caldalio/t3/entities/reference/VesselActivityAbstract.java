/*
 * Holds the int code of a vessel activity and routes its reads and writes through the inherited
 * event hooks, firing pre and post events around each access, with the old and new values on
 * write. accept visits the single code property between start and end, and the aggregate and
 * composite lists come back empty.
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
 * What a vessel does during an activity.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li></ul>
 */
public abstract class VesselActivityAbstract extends TopiaEntityAbstract implements VesselActivity {

    /** Serial UID */
    private static final long serialVersionUID = 3515936514587749945L;

    static {
        // Declares the translation keys for the entity name and its code property when the class
        // loads.
        I18n.n_("t3.common.vesselActivity", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
    }

    protected int code;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        // The old value is kept so both write events report the change; pre-write runs before the
        // field is assigned.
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
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp starts empty, so neither loop runs and both lists returned by this class are empty.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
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
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
