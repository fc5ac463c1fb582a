/*
 * Holds the state of a standardised frequency, an int length class and a float number. It fires
 * pre- and post-write events around each set and pre- and post-read events around each get, so
 * attached listeners follow every access. It refers to no other entity, so accept visits just the
 * two primitive values.
 */
package fr.caldalio.t3.entities.data;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * Number of fishes of a length class, once the sample measures are standardised.
 *
 * The properties of this bean are :
 * <ul><li>{@link #lengthClass}</li>
 * <li>{@link #number}</li></ul>
 */
public abstract class StandardiseSampleSpeciesFrequencyAbstract extends TopiaEntityAbstract implements StandardiseSampleSpeciesFrequency {

    /** Serial UID */
    private static final long serialVersionUID = 6311000352010168215L;

    static {
        // Names the i18n keys for the entity and its two properties once, when the class loads.
        I18n.n_("t3.common.standardiseSampleSpeciesFrequency", new Object[0]);
        I18n.n_("t3.common.lengthClass", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
    }

    /**
     * Both fields keep the Java defaults 0 and 0.0f until set, so a never-set frequency reads as
     * length class 0 with number 0.
     */
    protected int lengthClass;

    protected float number;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // The values are autoboxed for the call, while int.class and float.class carry their
        // primitive types.
        visitor.visit(this, PROPERTY_LENGTH_CLASS, int.class, lengthClass);
        visitor.visit(this, PROPERTY_NUMBER, float.class, number);
        visitor.end(this);
    }

    @Override
    public void setLengthClass(int lengthClass) {
        // The old value is read before the pre-write event, so listeners get the old and new
        // values, e.g. 3 and 5 when length class 3 becomes 5, while the field still holds 3.
        int oldValue = this.lengthClass;
        fireOnPreWrite(PROPERTY_LENGTH_CLASS, oldValue, lengthClass);
        this.lengthClass = lengthClass;
        fireOnPostWrite(PROPERTY_LENGTH_CLASS, oldValue, lengthClass);
    }

    @Override
    public int getLengthClass() {
        // Both read events get the current field value, and the value returned is the one read
        // between them.
        fireOnPreRead(PROPERTY_LENGTH_CLASS, lengthClass);
        int result = this.lengthClass;
        fireOnPostRead(PROPERTY_LENGTH_CLASS, lengthClass);
        return result;
    }

    @Override
    public void setNumber(float number) {
        float oldValue = this.number;
        fireOnPreWrite(PROPERTY_NUMBER, oldValue, number);
        this.number = number;
        fireOnPostWrite(PROPERTY_NUMBER, oldValue, number);
    }

    @Override
    public float getNumber() {
        fireOnPreRead(PROPERTY_NUMBER, number);
        float result = this.number;
        fireOnPostRead(PROPERTY_NUMBER, number);
        return result;
    }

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
