/*
 * Gives typed queries over elementary landings: for each stored property it finds one entity or
 * all entities by handing the property name and value to the generic base DAO. Usage lookups get
 * the trip DAO from the current context and ask it for trips that contain the given landing.
 * findAllUsages builds its map from findUsages.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.WeightCategoryLanding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class ElementaryLandingDAOAbstract<E extends ElementaryLanding> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Returns the interface's class object cast to Class<E>, so a DAO typed on a narrower E
        // still reports ElementaryLanding.class.
        return (Class<E>)ElementaryLanding.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ElementaryLanding;
    }

    public E findByWeight(float v) throws TopiaException {
        // Each property name string must match the entity's field name exactly, the same name used
        // in its accessors and visitor.
        E result = findByProperty("weight", v);
        return result;
    }

    public List<E> findAllByWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("weight", v);
        return result;
    }

    public E findByNumber(int v) throws TopiaException {
        E result = findByProperty("number", v);
        return result;
    }

    public List<E> findAllByNumber(int v) throws TopiaException {
        List<E> result = findAllByProperty("number", v);
        return result;
    }

    public E findByWeightCategoryLanding(WeightCategoryLanding v) throws TopiaException {
        E result = findByProperty("weightCategoryLanding", v);
        return result;
    }

    public List<E> findAllByWeightCategoryLanding(WeightCategoryLanding v) throws TopiaException {
        List<E> result = findAllByProperty("weightCategoryLanding", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Trip is the only type checked. Any other class gives back an empty list rather than an
        // error.
        if (type == Trip.class) {
            TripDAO dao = (TripDAO)getContext().getDAO(Trip.class);
            List<Trip> tmp = dao.findAllContainsElementaryLanding(entity);
            result.addAll((List<U>)tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // A capacity of 1 fits the single possible key. Trip is added only when its list is
        // non-empty, so an unused landing yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list =  findUsages(Trip.class, entity);
        if (!list.isEmpty()) {
            result.put(Trip.class, list);
        }
        return result;
    }
}
