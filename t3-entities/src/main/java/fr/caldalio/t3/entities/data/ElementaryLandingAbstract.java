/*
 * Holds an elementary landing's stored state (weight, number and a WeightCategoryLanding
 * reference) on top of the persistence framework's base entity. Each setter and getter wraps its
 * field access in pre- and post- read or write calls, and writes pass both the old and the new
 * value. accept walks the three properties for a visitor. The aggregate and composite queries
 * gather no child entities.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WeightCategoryLanding;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class ElementaryLandingAbstract extends TopiaEntityAbstract implements ElementaryLanding {

    protected float weight;
    protected int number;
    protected WeightCategoryLanding weightCategoryLanding;

    private static final long serialVersionUID = 3630290743156236853L;

    static {
I18n.n_("t3.common.elementaryLanding", new Object[0]);
        I18n.n_("t3.common.weight", new Object[0]);
        I18n.n_("t3.common.number", new Object[0]);
        I18n.n_("t3.common.weightCategoryLanding", new Object[0]);
    }

    /**
     * Calls start, then one visit per property with its name, declared type and raw field value,
     * then end. Because the fields are read directly, no read notifications fire.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "weight", float.class, weight);
        visitor.visit(this, "number", int.class, number);
        visitor.visit(this, "weightCategoryLanding", WeightCategoryLanding.class, weightCategoryLanding);
        visitor.end(this);
    }

    public void setWeight(float weight) {
        // The previous value is captured before the assignment so both write calls report the same
        // old and new pair. The other setters follow this pattern.
        float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    public float getWeight() {
        fireOnPreRead("weight", this.weight);
        // The field is copied into result after the pre-read call, so the returned value is the
        // one held at that point.
        float result = this.weight;
        fireOnPostRead("weight", this.weight);
        return result;
    }

    public void setNumber(int number) {
        int oldValue = this.number;
        fireOnPreWrite("number", oldValue, number);
        this.number = number;
        fireOnPostWrite("number", oldValue, number);
    }

    public int getNumber() {
        fireOnPreRead("number", this.number);
        int result = this.number;
        fireOnPostRead("number", this.number);
        return result;
    }

    public void setWeightCategoryLanding(WeightCategoryLanding weightCategoryLanding) {
        WeightCategoryLanding oldValue = this.weightCategoryLanding;
        fireOnPreWrite("weightCategoryLanding", oldValue, weightCategoryLanding);
        this.weightCategoryLanding = weightCategoryLanding;
        fireOnPostWrite("weightCategoryLanding", oldValue, weightCategoryLanding);
    }

    public WeightCategoryLanding getWeightCategoryLanding() {
        fireOnPreRead("weightCategoryLanding", this.weightCategoryLanding);
        WeightCategoryLanding result = this.weightCategoryLanding;
        fireOnPostRead("weightCategoryLanding", this.weightCategoryLanding);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // Nothing is ever put in tmp, so the loop never runs and each call returns a fresh empty
        // list.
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
            // The null check would skip unset references before recursing, but tmp is empty here
            // too, so the result is always empty.
            if(entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }

        return result;
    }

}
