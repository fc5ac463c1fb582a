/*
 * Data-access base for set species frequency entities. The finders query by property name and
 * value through TopiaDAOImpl, for length class, number and species. findUsages looks up
 * referencing activities through the activity DAO, and findAllUsages wraps that into a per-class
 * map.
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

public abstract class SetSpeciesFrequencyDAOAbstract<E extends SetSpeciesFrequency> extends TopiaDAOImpl<E> {

    @Override
    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // Binds E to the interface type through an unchecked cast, so lookups target
        // SetSpeciesFrequency.
        return (Class<E>) SetSpeciesFrequency.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SetSpeciesFrequency;
    }

    public E findByLfLengthClass(int v) throws TopiaException {
        E result = findByProperty("lfLengthClass", v);
        return result;
    }

    public List<E> findAllByLfLengthClass(int v) throws TopiaException {
        List<E> result = findAllByProperty("lfLengthClass", v);
        return result;
    }

    /**
     * Matches rows whose stored float number equals v.
     */
    public E findByNumber(float v) throws TopiaException {
        E result = findByProperty("number", v);
        return result;
    }

    public List<E> findAllByNumber(float v) throws TopiaException {
        List<E> result = findAllByProperty("number", v);
        return result;
    }

    /**
     * Returns one entity for the species. Use findAllBySpecies when a species has several length
     * classes.
     */
    public E findBySpecies(Species v) throws TopiaException {
        E result = findByProperty("species", v);
        return result;
    }

    public List<E> findAllBySpecies(Species v) throws TopiaException {
        List<E> result = findAllByProperty("species", v);
        return result;
    }

    /**
     * Activity is the only referencing type handled. Any other class returns an empty list. The
     * activity DAO's raw list is added unchecked.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        if (type == Activity.class) {
          ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
          List tmp = dao.findAllContainsSetSpeciesFrequency(entity);
          result.addAll(tmp);

        }
        return result;
    }

    /**
     * Contains an Activity entry only when some activity holds the entity. Otherwise the map is
     * empty.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<Activity> tmp = findUsages(Activity.class, entity);
        if (!tmp.isEmpty()) {
            result.put(Activity.class, tmp);
        }
        return result;
    }

}
