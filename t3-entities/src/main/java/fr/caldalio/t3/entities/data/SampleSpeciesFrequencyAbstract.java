/*
 * Persistent base state for one length-class frequency of a sampled species: the length class, the
 * counted number and an optional extrapolated number. Every getter and setter wraps the field
 * access in the framework's pre/post read or write notifications, so listeners see both old and
 * new values. accept walks the same three properties in a fixed order for visitors. This entity
 * has no related entities of its own, so both the aggregate and composite lists come back empty.
 */
package fr.caldalio.t3.entities.data;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SampleSpeciesFrequencyAbstract extends TopiaEntityAbstract implements SampleSpeciesFrequency {

    static {
        // i18n keys
        I18n.n_("t3.common.sampleSpeciesFrequency");
        I18n.n_("t3.common.lengthClass");
        I18n.n_("t3.common.number");
        I18n.n_("t3.common.numberExtrapolated");
    }

    /** serialVersionUID. */
    private static final long serialVersionUID = 7148397028416041830L;

    protected int lengthClass;

    protected int number;

    /**
     * Unlike the two int fields, this one is a boxed Float, so it can be null until an
     * extrapolation has been applied.
     */
    protected Float numberExtrapolated;

    /**
     * Each property goes to the visitor with its name and declared type, between start and end. A
     * visitor that maps names to columns relies on these names matching the field names.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        {
            visitor.visit(this, "lengthClass", int.class, lengthClass);
            visitor.visit(this, "number", int.class, number);
            visitor.visit(this, "numberExtrapolated", Float.class, numberExtrapolated);
        }
        visitor.end(this);
    }

    /**
     * The pre-write event fires before the field changes and the post-write event fires after,
     * both with old and new value. Listeners can therefore veto or react in order.
     */
    @Override
    public void setLengthClass(int lengthClass) {
        int oldvalue = this.lengthClass;
        fireOnPreWrite("lengthClass", oldvalue, lengthClass);
        this.lengthClass = lengthClass;
        fireOnPostWrite("lengthClass", oldvalue, lengthClass);
    }

    @Override
    public int getLengthClass() {
        fireOnPreRead("lengthClass", this.lengthClass);
        int result = this.lengthClass;
        fireOnPostRead("lengthClass", this.lengthClass);
        return result;
    }

    @Override
    public void setNumber(int number) {
        int oldvalue = this.number;
        fireOnPreWrite("number", oldvalue, number);
        this.number = number;
        fireOnPostWrite("number", oldvalue, number);
    }

    @Override
    public int getNumber() {
        fireOnPreRead("number", this.number);
        int result = this.number;
        fireOnPostRead("number", this.number);
        return result;
    }

    /**
     * Accepts null, which clears the extrapolated value.
     */
    @Override
    public void setNumberExtrapolated(Float numberExtrapolated) {
        Float oldvalue = this.numberExtrapolated;
        fireOnPreWrite("numberExtrapolated", oldvalue, numberExtrapolated);
        this.numberExtrapolated = numberExtrapolated;
        fireOnPostWrite("numberExtrapolated", oldvalue, numberExtrapolated);
    }

    @Override
    public Float getNumberExtrapolated() {
        fireOnPreRead("numberExtrapolated", this.numberExtrapolated);
        Float result = this.numberExtrapolated;
        fireOnPostRead("numberExtrapolated", this.numberExtrapolated);
        return result;
    }

    /**
     * The loop runs over a freshly created, empty list, so the result is always an empty list.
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
     * Same pattern as getAggregate, with a null check. The result is likewise always empty.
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
