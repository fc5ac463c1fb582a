/*
 * Provides data access for extrapolated catch weight records over TopiaDAOImpl. It fixes the
 * entity class and enum constant, and it exposes a single-result finder and a list finder for each
 * of the five properties, each passing the property name to findByProperty or findAllByProperty.
 * It also finds the activities that contain a given record. findAllUsages collects the result of
 * findUsages for Activity into a map.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class ExtrapolatedAllSetSpeciesCatWeightDAOAbstract<E extends ExtrapolatedAllSetSpeciesCatWeight> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: subclasses narrowing E still get ExtrapolatedAllSetSpeciesCatWeight.class.
        return (Class<E>) ExtrapolatedAllSetSpeciesCatWeight.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ExtrapolatedAllSetSpeciesCatWeight;
    }

    public E findByWeight(float v) throws TopiaException {
        // The name literal must match the property name the entity uses in accept and in its write
        // notifications.
        E result = findByProperty("weight", v);
        return result;
    }

    public List<E> findAllByWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("weight", v);
        return result;
    }

    public E findByLfLengthClass(int v) throws TopiaException {
        E result = findByProperty("lfLengthClass", v);
        return result;
    }

    public List<E> findAllByLfLengthClass(int v) throws TopiaException {
        List<E> result = findAllByProperty("lfLengthClass", v);
        return result;
    }

    public E findBySpecies(Species v) throws TopiaException {
        E result = findByProperty("species", v);
        return result;
    }

    public List<E> findAllBySpecies(Species v) throws TopiaException {
        List<E> result = findAllByProperty("species", v);
        return result;
    }

    public E findByWeightCategoryTreatment(WeightCategoryTreatment v) throws TopiaException {
        E result = findByProperty("weightCategoryTreatment", v);
        return result;
    }

    public List<E> findAllByWeightCategoryTreatment(WeightCategoryTreatment v) throws TopiaException {
        List<E> result = findAllByProperty("weightCategoryTreatment", v);
        return result;
    }

    public E findByActivity(Activity v) throws TopiaException {
        // Finds records by their activity reference; findUsages below goes the other way, asking
        // the Activity DAO which activities contain the record.
        E result = findByProperty("activity", v);
        return result;
    }

    public List<E> findAllByActivity(Activity v) throws TopiaException {
        List<E> result = findAllByProperty("activity", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Only Activity is handled, and any other type gets an empty list. The list returned by
        // the Activity DAO is raw and is added to the typed result without a check.
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllContainsExtrapolatedAllSetSpeciesCatWeight(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Initial capacity 1 because Activity is the only key that can be stored, and only when
        // its list is non-empty; an unreferenced record gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Activity.class, entity);
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }
        return result;
    }
}
