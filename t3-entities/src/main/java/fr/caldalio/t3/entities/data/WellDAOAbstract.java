/*
 * Gives Well its DAO: typed finders that forward each property name to the generic property or
 * contains queries of TopiaDAOImpl, a delete that first unlinks referencing samples, and a usage
 * search over trips and samples. findUsages answers one referencing type at a time, and
 * findAllUsages gathers both into a map.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.WellDestiny;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WellDAOAbstract<E extends Well> extends TopiaDAOImpl<E> {

    public Class<E> getEntityClass() {
        // Unchecked cast: the interface class stands for every E, since subclasses only narrow E.
        return (Class<E>) Well.class;
    }

    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Well;
    }

    /**
     * Every sample whose well property equals the entity has its well set to null before the row
     * is removed, so no sample keeps pointing at the deleted well; the equals test rechecks each
     * query result.
     */
    @Override
    public void delete(E entity) throws TopiaException {

        // get all dependences of entity in type from Sample
        List<Sample> list = getContext().getDAO(Sample.class).findAllByProperties("well", entity);
        // removes entity from all theses dependences
        for (Sample item : list) {
            if (entity.equals(item.getWell())) {
                // entity is contains in this item, so remove it
                item.setWell(null);
            }
        }

        // do delete using super method
        super.delete(entity);
    }

    /**
     * The property names here are string literals and must match the field names used in Well's
     * events and accept.
     */
    public E findByWellNumber(int value) throws TopiaException {
        E result = findByProperty("wellNumber", value);
        return result;
    }

    public List<E> findAllByWellNumber(int value) throws TopiaException {
        List<E> result = findAllByProperty("wellNumber", value);
        return result;
    }

    public E findByWellPosition(int value) throws TopiaException {
        E result = findByProperty("wellPosition", value);
        return result;
    }

    public List<E> findAllByWellPosition(int value) throws TopiaException {
        List<E> result = findAllByProperty("wellPosition", value);
        return result;
    }

    /**
     * Contains queries match wells whose collection holds the given plan, unlike the equality
     * queries used for scalar properties.
     */
    public E findContainsWellPlan(WellPlan value) throws TopiaException {
        E result = findContains("wellPlan", value);
        return result;
    }

    public List<E> findAllContainsWellPlan(WellPlan value) throws TopiaException {
        List<E> result = findAllContains("wellPlan", value);
        return result;
    }

    public E findByWellDestiny(WellDestiny value) throws TopiaException {
        E result = findByProperty("wellDestiny", value);
        return result;
    }

    public List<E> findAllByWellDestiny(WellDestiny value) throws TopiaException {
        List<E> result = findAllByProperty("wellDestiny", value);
        return result;
    }

    public E findContainsWellSetAllSpecies(WellSetAllSpecies value) throws TopiaException {
        E result = findContains("wellSetAllSpecies", value);
        return result;
    }

    public List<E> findAllContainsWellSetAllSpecies(WellSetAllSpecies value) throws TopiaException {
        List<E> result = findAllContains("wellSetAllSpecies", value);
        return result;
    }

    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // The type is compared by identity, so only Trip.class or Sample.class yield results and
        // any other class gives an empty list; trips are matched through their collection of
        // wells, samples through their well property.
        if (type == Trip.class) {
            TripDAO dao = (TripDAO) getContext().getDAO(Trip.class);
            List<Trip> tmp = dao.findAllContainsWell(entity);
            result.addAll((List<U>) tmp);
        }

        if (type == Sample.class) {
            SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
            List<Sample> tmp = dao.findAllByWell(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 2 matches the two referencing types; a type enters the map only when its list
        // is non-empty, so an unused well gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);
        List<? extends TopiaEntity> list;

        list = findUsages(Trip.class, entity);
        if (!list.isEmpty()) {
            result.put(Trip.class, list);
        }

        list = findUsages(Sample.class, entity);
        if (!list.isEmpty()) {
            result.put(Sample.class, list);
        }

        return result;
    }

}
