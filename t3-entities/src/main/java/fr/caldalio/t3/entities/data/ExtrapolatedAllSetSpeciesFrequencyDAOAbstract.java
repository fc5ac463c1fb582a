/*
 * Data access for extrapolated frequencies. The finders filter on one property by exact value, and
 * findUsages asks the Activity DAO which activities hold a given entity. findAllUsages is built on
 * findUsages, so both report the same rows.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Species;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO of the {@link ExtrapolatedAllSetSpeciesFrequency} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class ExtrapolatedAllSetSpeciesFrequencyDAOAbstract<E extends ExtrapolatedAllSetSpeciesFrequency> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast; the base interface class is returned even when E is a narrower subtype.
        return (Class<E>) ExtrapolatedAllSetSpeciesFrequency.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ExtrapolatedAllSetSpeciesFrequency;
    }

    public List<E> findAllByActivity(Activity value) throws TopiaException {
        List<E> result = findAllByProperty(ExtrapolatedAllSetSpeciesFrequency.PROPERTY_ACTIVITY, value);
        return result;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result = findAllByProperty(ExtrapolatedAllSetSpeciesFrequency.PROPERTY_SPECIES, value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // Activity is the only type looked up; any other type yields an empty list, never null.
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List<Activity> tmp = dao.findAllContainsExtrapolatedAllSetSpeciesFrequency(entity);
            // Unchecked cast of the activity list to the requested type, which the check above
            // makes Activity.
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 because Activity is the only key that can be added.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(Activity.class, entity);
        // The key is added only when at least one activity refers to the entity, so an empty map
        // means no usages.
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }

        return result;
    }

}
