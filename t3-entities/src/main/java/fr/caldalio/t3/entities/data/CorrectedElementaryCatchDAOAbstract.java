/*
 * Provides data access for corrected elementary catches on top of TopiaDAOImpl. It fixes the
 * entity class and enum constant, and it offers a single-result finder and a list finder for each
 * property, each passing the property name to findByProperty or findAllByProperty. It also finds
 * the activities that refer to a given catch. findAllUsages builds on findUsages, which looks up
 * the Activity DAO in the current context.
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

public abstract class CorrectedElementaryCatchDAOAbstract<E extends CorrectedElementaryCatch> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: subclasses narrowing E still get CorrectedElementaryCatch.class.
        return (Class<E>) CorrectedElementaryCatch.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        // Identifies this DAO's entity in the project's entity enumeration.
        return T3EntityEnum.CorrectedElementaryCatch;
    }

    public E findByCatchWeight(float v) throws TopiaException {
        // The property name literal must match the name the entity uses in accept and in its
        // notifications; renaming the field means updating every literal here.
        E result = findByProperty("catchWeight", v);
        return result;
    }

    public List<E> findAllByCatchWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("catchWeight", v);
        return result;
    }

    public E findByCorrectedCatchWeight(Float v) throws TopiaException {
        E result = findByProperty("correctedCatchWeight", v);
        return result;
    }

    public List<E> findAllByCorrectedCatchWeight(Float v) throws TopiaException {
        List<E> result = findAllByProperty("correctedCatchWeight", v);
        return result;
    }

    public E findByCorrectedFlag(Boolean v) throws TopiaException {
        E result = findByProperty("correctedFlag", v);
        return result;
    }

    public List<E> findAllByCorrectedFlag(Boolean v) throws TopiaException {
        List<E> result = findAllByProperty("correctedFlag", v);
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

    public E findBySpecies(Species v) throws TopiaException {
        E result = findByProperty("species", v);
        return result;
    }

    public List<E> findAllBySpecies(Species v) throws TopiaException {
        List<E> result = findAllByProperty("species", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Only Activity is handled; for any other type the empty list is returned. The Activity
        // DAO is fetched from the context and asked for activities containing this catch, and its
        // raw list is added to the typed result without a check.
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllContainsCorrectedElementaryCatch(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 because at most one key, Activity, is ever stored.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Activity.class, entity);
        // An entry is added only when some activity refers to the entity, so a catch with no users
        // yields an empty map; two referencing activities, for example, give one entry mapping
        // Activity.class to both.
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }
        return result;
    }
}
