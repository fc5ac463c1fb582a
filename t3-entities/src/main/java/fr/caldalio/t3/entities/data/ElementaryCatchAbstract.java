/*
 * Stores the four properties of an elementary catch and sends every access through the entity's
 * read and write notifications. Each setter captures the old value, fires the pre-write event,
 * assigns, then fires the post-write event with both values; each getter fires pre-read and
 * post-read around reading the field. accept walks the same four properties for an EntityVisitor
 * between start and end. The raising-factor weights are boxed so they can be cleared to null,
 * while catchWeight is a primitive.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * ElementaryCatch entity.
 *
 * The properties of this bean are :
 * <ul><li>{@link #catchWeight}</li>
 * <li>{@link #catchWeightRf1}</li>
 * <li>{@link #catchWeightRf2}</li>
 * <li>{@link #weightCategoryLogBook}</li></ul>
 */
public abstract class ElementaryCatchAbstract extends TopiaEntityAbstract implements ElementaryCatch {

    /** Serial UID */
    private static final long serialVersionUID = 4287010195568088798L;

    static {
        // Runs once when the class loads, naming the i18n keys for the entity label and each of
        // its four properties.
        I18n.n_("t3.common.elementaryCatch", new Object[0]);
        I18n.n_("t3.common.catchWeight", new Object[0]);
        I18n.n_("t3.common.catchWeightRf1", new Object[0]);
        I18n.n_("t3.common.catchWeightRf2", new Object[0]);
        I18n.n_("t3.common.weightCategoryLogBook", new Object[0]);
    }

    /**
     * Primitive, so it starts at 0 and can never be null.
     */
    protected float catchWeight;

    /**
     * Boxed; null means the factor has not been computed or has been cleared.
     */
    protected Float catchWeightRf1;

    protected Float catchWeightRf2;

    protected WeightCategoryLogBook weightCategoryLogBook;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // Properties are visited in declaration order, each with its name constant, declared type
        // and current value; catchWeight is reported as float.class and its value is boxed for the
        // call.
        visitor.visit(this, PROPERTY_CATCH_WEIGHT, float.class, catchWeight);
        visitor.visit(this, PROPERTY_CATCH_WEIGHT_RF1, Float.class, catchWeightRf1);
        visitor.visit(this, PROPERTY_CATCH_WEIGHT_RF2, Float.class, catchWeightRf2);
        visitor.visit(this, PROPERTY_WEIGHT_CATEGORY_LOG_BOOK, WeightCategoryLogBook.class, weightCategoryLogBook);
        visitor.end(this);
    }

    @Override
    public void setCatchWeight(float catchWeight) {
        // The old value is read before any event so that both notifications receive the same
        // before-and-after pair.
        float oldValue = this.catchWeight;
        fireOnPreWrite(PROPERTY_CATCH_WEIGHT, oldValue, catchWeight);
        this.catchWeight = catchWeight;
        fireOnPostWrite(PROPERTY_CATCH_WEIGHT, oldValue, catchWeight);
    }

    @Override
    public float getCatchWeight() {
        fireOnPreRead(PROPERTY_CATCH_WEIGHT, catchWeight);
        // The field is copied between the two read notifications, and that copy is returned.
        float result = this.catchWeight;
        fireOnPostRead(PROPERTY_CATCH_WEIGHT, catchWeight);
        return result;
    }

    @Override
    public void setCatchWeightRf1(Float catchWeightRf1) {
        Float oldValue = this.catchWeightRf1;
        fireOnPreWrite(PROPERTY_CATCH_WEIGHT_RF1, oldValue, catchWeightRf1);
        this.catchWeightRf1 = catchWeightRf1;
        fireOnPostWrite(PROPERTY_CATCH_WEIGHT_RF1, oldValue, catchWeightRf1);
    }

    @Override
    public Float getCatchWeightRf1() {
        fireOnPreRead(PROPERTY_CATCH_WEIGHT_RF1, catchWeightRf1);
        Float result = this.catchWeightRf1;
        fireOnPostRead(PROPERTY_CATCH_WEIGHT_RF1, catchWeightRf1);
        return result;
    }

    @Override
    public void setCatchWeightRf2(Float catchWeightRf2) {
        Float oldValue = this.catchWeightRf2;
        fireOnPreWrite(PROPERTY_CATCH_WEIGHT_RF2, oldValue, catchWeightRf2);
        this.catchWeightRf2 = catchWeightRf2;
        fireOnPostWrite(PROPERTY_CATCH_WEIGHT_RF2, oldValue, catchWeightRf2);
    }

    @Override
    public Float getCatchWeightRf2() {
        fireOnPreRead(PROPERTY_CATCH_WEIGHT_RF2, catchWeightRf2);
        Float result = this.catchWeightRf2;
        fireOnPostRead(PROPERTY_CATCH_WEIGHT_RF2, catchWeightRf2);
        return result;
    }

    @Override
    public void setWeightCategoryLogBook(WeightCategoryLogBook weightCategoryLogBook) {
        // Same order for the log-book category: the reference is swapped between the two write
        // events.
        WeightCategoryLogBook oldValue = this.weightCategoryLogBook;
        fireOnPreWrite(PROPERTY_WEIGHT_CATEGORY_LOG_BOOK, oldValue, weightCategoryLogBook);
        this.weightCategoryLogBook = weightCategoryLogBook;
        fireOnPostWrite(PROPERTY_WEIGHT_CATEGORY_LOG_BOOK, oldValue, weightCategoryLogBook);
    }

    @Override
    public WeightCategoryLogBook getWeightCategoryLogBook() {
        fireOnPreRead(PROPERTY_WEIGHT_CATEGORY_LOG_BOOK, weightCategoryLogBook);
        WeightCategoryLogBook result = this.weightCategoryLogBook;
        fireOnPostRead(PROPERTY_WEIGHT_CATEGORY_LOG_BOOK, weightCategoryLogBook);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Each entity found is followed by its own aggregate, so the list is flattened
        // depth-first.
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
            // Null entries are skipped; each kept entity is followed by its own composite.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
