/*
 * Gives FishingContext lookups by school type and finds the entities that refer to a fishing
 * context. ActivityFishingContext is the only referring type checked. findUsages fetches its DAO
 * from the current context and asks it for the activity fishing contexts tied to the entity.
 * findAllUsages wraps that result in a map keyed by type, and leaves the type out when its list is
 * empty.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.ActivityFishingContext;
import fr.caldalio.t3.entities.data.ActivityFishingContextDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO of the {@link FishingContext} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class FishingContextDAOAbstract<E extends FishingContext> extends TopiaDAOImpl<E> {

    /**
     * The unchecked cast returns the FishingContext interface class for every binding of E.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) FishingContext.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.FishingContext;
    }

    /**
     * Delegates to findAllByProperty with the schoolType property name, returning every fishing
     * context whose school type equals value.
     */
    public List<E> findAllBySchoolType(SchoolType value) throws TopiaException {
        List<E> result = findAllByProperty(FishingContext.PROPERTY_SCHOOL_TYPE, value);
        return result;
    }

    /**
     * The type is compared by identity with ActivityFishingContext.class. Any other class,
     * including a subclass, gets an empty list. The DAO is taken from getContext(), so a context
     * must be available when this is called.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        if (type == ActivityFishingContext.class) {
            ActivityFishingContextDAO dao = (ActivityFishingContextDAO) getContext().getDAO(ActivityFishingContext.class);
            List<ActivityFishingContext> tmp = dao.findAllByFishingContext(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    /**
     * Holds at most one entry. An entity with no activity fishing context referring to it yields
     * an empty map.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(ActivityFishingContext.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityFishingContext.class, list);
        }

        return result;
    }

}
