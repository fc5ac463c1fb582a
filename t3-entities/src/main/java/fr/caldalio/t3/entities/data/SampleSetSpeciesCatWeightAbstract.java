/*
 * Entity base for a categorised species weight of a set, with no properties of its own. A visitor
 * therefore sees only the start and end of the entity. Both the aggregate and the composite lists
 * come out empty. SampleSetSpeciesCatWeightImpl adds nothing.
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
 * A categorised weight of species for a set, computed from samples.
 */
public abstract class SampleSetSpeciesCatWeightAbstract extends TopiaEntityAbstract implements SampleSetSpeciesCatWeight {

    /** Serial UID */
    private static final long serialVersionUID = 5145917995920697483L;

    static {
        // Registers the entity's i18n label key once, when the class is loaded.
        I18n.n_("t3.common.sampleSetSpeciesCatWeight", new Object[0]);
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // No visit calls sit between start and end because the entity declares no property to
        // walk.
        visitor.start(this);
        visitor.end(this);
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // tmp is never filled here, so the loop does not run and an empty list is returned;
        // SampleSpeciesAbstract.getComposite shows the form where tmp is filled from a collection
        // first.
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
