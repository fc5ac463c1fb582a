/*
 * Holds an activity fishing context's integer step and its FishingContext reference as a
 * persistable entity. Every getter and setter wraps the field access in the fireOnPre/PostRead or
 * fireOnPre/PostWrite hooks inherited from TopiaEntityAbstract. accept walks both properties for
 * an EntityVisitor in a fixed order: start, step, fishingContext, end. getAggregate and
 * getComposite return empty lists, because no entity is added to the list they iterate.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.FishingContext;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class ActivityFishingContextAbstract extends TopiaEntityAbstract implements ActivityFishingContext {

    protected int step;

    protected FishingContext fishingContext;

    private static final long serialVersionUID = 4063199265256061283L;

    static {
        // n_ only marks these label keys for i18n extraction and returns them untranslated;
        // running it in a static block keeps the keys on this class.
        I18n.n_("t3.common.activityFishingContext");
        I18n.n_("t3.common.step");
        I18n.n_("t3.common.fishingContext");
    }

    public void accept(EntityVisitor visitor) throws TopiaException {

        visitor.start(this);

        visitor.visit(this, "step", int.class, this.step);

        visitor.visit(this, "fishingContext", FishingContext.class, this.fishingContext);

        visitor.end(this);
    }

    @Override
    public void setStep(int step) {
        // The old value is taken before assignment so that both write events carry it; changing
        // step from 2 to 3 fires (step, 2, 3) before and after the store.
        int oldValue = this.step;
        fireOnPreWrite(PROPERTY_STEP, oldValue, step);
        this.step = step;
        fireOnPostWrite(PROPERTY_STEP, oldValue, step);
    }

    @Override
    public int getStep() {
        fireOnPreRead(PROPERTY_STEP, this.step);
        // The value is copied between the two read hooks, so the returned value is the one the
        // hooks saw.
        int result = this.step;
        fireOnPostRead(PROPERTY_STEP, this.step);
        return result;
    }

    @Override
    public void setFishingContext(FishingContext fishingContext) {
        FishingContext oldValue = this.fishingContext;
        fireOnPreWrite(PROPERTY_FISHING_CONTEXT, oldValue, fishingContext);
        this.fishingContext = fishingContext;
        fireOnPostWrite(PROPERTY_FISHING_CONTEXT, oldValue, fishingContext);
    }

    @Override
    public FishingContext getFishingContext() {
        fireOnPreRead(PROPERTY_FISHING_CONTEXT, this.fishingContext);
        FishingContext result = this.fishingContext;
        fireOnPostRead(PROPERTY_FISHING_CONTEXT, this.fishingContext);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();


        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();


        for (TopiaEntity entity : tmp) {
            // Unlike getAggregate, null entries are skipped here, so getComposite is never called
            // on a null element.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
