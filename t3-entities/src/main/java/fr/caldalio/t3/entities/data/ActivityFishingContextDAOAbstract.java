package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.FishingContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO for ActivityFishingContext. Its finders use the interface's PROPERTY_ constants rather than
 * literal strings.
 */
public abstract class ActivityFishingContextDAOAbstract<E extends ActivityFishingContext> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Always the interface class, whatever E is; the cast is unchecked.
        return (Class<E>) ActivityFishingContext.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ActivityFishingContext;
    }

    /**
    * Recherche une instance de {@link ActivityFishingContext} par la propriété {@link ActivityFishingContext#PROPERTY_STEP} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByStep(int v) throws TopiaException {
        // One instance or null. step is a primitive int, so zero is searched literally.
        E result = findByProperty(ActivityFishingContext.PROPERTY_STEP, v);
        return result;
    }

    /**
    * Recherche une instance de {@link ActivityFishingContext} par la propriété {@link ActivityFishingContext#PROPERTY_STEP} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByStep(int v) throws TopiaException {
        List<E> result = findAllByProperty(ActivityFishingContext.PROPERTY_STEP, v);
        return result;
    }

    /**
    * Recherche une instance de {@link ActivityFishingContext} par la propriété {@link ActivityFishingContext#PROPERTY_FISHING_CONTEXT} = {@code v}
    *
    * @param v la valeur recherchée
    * @return l'instance trouvée (ou {@code null})
    * @throws TopiaException if any
    */
    public E findByFishingContext(FishingContext v) throws TopiaException {
        // Matches on the FishingContext reference.
        E result = findByProperty(ActivityFishingContext.PROPERTY_FISHING_CONTEXT, v);
        return result;
    }

    /**
    * Recherche une instance de {@link ActivityFishingContext} par la propriété {@link ActivityFishingContext#PROPERTY_FISHING_CONTEXT} = {@code v}
    *
    * @param v la valeur recherchée
    * @return la liste d'instance trouvée (ou liste vide)
    * @throws TopiaException if any
    */
    public List<E> findAllByFishingContext(FishingContext v) throws TopiaException {
        List<E> result = findAllByProperty(ActivityFishingContext.PROPERTY_FISHING_CONTEXT, v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<?> result = new ArrayList();

        // Activity is the only type checked, by ==. It holds contexts in a collection, so the
        // lookup uses containment. Any other type gives an empty list.
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllContainsActivityFishingContext(entity);
            result.addAll(tmp);
        }


        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 for the single type queried. An unused context yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<? extends TopiaEntity> list;

        list = findUsages(Activity.class, entity);
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }


        return result;
    }

}
