/*
 * Gives WellPlan its DAO: one single-result finder and one list finder per property, each
 * forwarding the interface's PROPERTY_ constant to TopiaDAOImpl. It also provides a usage search
 * whose only referencing type is Well, found through Well's plan collection.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WellPlanDAOAbstract<E extends WellPlan> extends TopiaDAOImpl<E> {

    public Class<E> getEntityClass() {
        // Unchecked cast of the interface class to Class<E>, since subclasses only narrow E.
        return (Class<E>) WellPlan.class;
    }

    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WellPlan;
    }

    /**
     * Finders come in pairs: findBy returns a single entity and findAllBy returns every match for
     * the same property name.
     */
    public E findByWeight(float value) throws TopiaException {
        E result = findByProperty(WellPlan.PROPERTY_WEIGHT, value);
        return result;
    }

    public List<E> findAllByWeight(float value) throws TopiaException {
        List<E> result = findAllByProperty(WellPlan.PROPERTY_WEIGHT, value);
        return result;
    }

    public E findByNumber(int value) throws TopiaException {
        E result = findByProperty(WellPlan.PROPERTY_NUMBER, value);
        return result;
    }

    public List<E> findAllByNumber(int value) throws TopiaException {
        List<E> result = findAllByProperty(WellPlan.PROPERTY_NUMBER, value);
        return result;
    }

    public E findByWeightCategoryWellPlan(WeightCategoryWellPlan value) throws TopiaException {
        E result = findByProperty(WellPlan.PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, value);
        return result;
    }

    public List<E> findAllByWeightCategoryWellPlan(WeightCategoryWellPlan value) throws TopiaException {
        List<E> result = findAllByProperty(WellPlan.PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, value);
        return result;
    }

    public E findBySpecies(Species value) throws TopiaException {
        E result = findByProperty(WellPlan.PROPERTY_SPECIES, value);
        return result;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result = findAllByProperty(WellPlan.PROPERTY_SPECIES, value);
        return result;
    }

    public E findByActivity(Activity value) throws TopiaException {
        E result = findByProperty(WellPlan.PROPERTY_ACTIVITY, value);
        return result;
    }

    public List<E> findAllByActivity(Activity value) throws TopiaException {
        List<E> result = findAllByProperty(WellPlan.PROPERTY_ACTIVITY, value);
        return result;
    }

    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // Identity test on the class: only Well.class is answered and any other type gives an
        // empty list; findAllContainsWellPlan finds wells whose plan collection holds the entity.
        if (type == Well.class) {
            WellDAO dao = (WellDAO) getContext().getDAO(Well.class);
            List<Well> tmp = dao.findAllContainsWellPlan(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 covers the single referencing type; Well enters the map only when some well
        // holds the plan, so an unused plan yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(Well.class, entity);
        if (!list.isEmpty()) {
            result.put(Well.class, list);
        }

        return result;
    }

}
