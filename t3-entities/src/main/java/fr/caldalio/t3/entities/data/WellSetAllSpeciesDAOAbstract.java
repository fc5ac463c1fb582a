/*
 * Finds WellSetAllSpecies entities by their activity or by their weight category, and finds the
 * entities that refer to a given one. Both finders delegate to findAllByProperty, keyed by the
 * property name constants of the entity interface. findAllUsages gathers its results through
 * findUsages, and Well is the only referring type it checks.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.WeightCategoryWellPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO of the {@link WellSetAllSpecies} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class WellSetAllSpeciesDAOAbstract<E extends WellSetAllSpecies> extends TopiaDAOImpl<E> {

    /**
     * The cast to Class<E> is unchecked. The returned class is the WellSetAllSpecies interface
     * whatever E is bound to.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) WellSetAllSpecies.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WellSetAllSpecies;
    }

    /**
     * Returns every stored entity whose activity property equals value, using the name that the
     * setter and accept also use.
     */
    public List<E> findAllByActivity(Activity value) throws TopiaException {
        List<E> result = findAllByProperty(WellSetAllSpecies.PROPERTY_ACTIVITY, value);
        return result;
    }

    /**
     * Same lookup as findAllByActivity, keyed on the weight category property instead.
     */
    public List<E> findAllByWeightCategoryWellPlan(WeightCategoryWellPlan value) throws TopiaException {
        List<E> result = findAllByProperty(WellSetAllSpecies.PROPERTY_WEIGHT_CATEGORY_WELL_PLAN, value);
        return result;
    }

    /**
     * Only type == Well.class is handled, and it is compared by identity, so a subclass or any
     * other class gets an empty list. The unchecked cast to List<U> is backed by that identity
     * check.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        if (type == Well.class) {
            WellDAO dao = (WellDAO) getContext().getDAO(Well.class);
            List<Well> tmp = dao.findAllContainsWellSetAllSpecies(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    /**
     * The map is sized for its single possible entry. A type is put only when its list is
     * non-empty, so an entity that nothing refers to yields an empty map, never an empty list.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(Well.class, entity);
        if (!list.isEmpty()) {
            result.put(Well.class, list);
        }

        return result;
    }

}
