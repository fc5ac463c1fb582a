/*
 * Data access for WeightCategoryWellPlan reference rows on the Topia generic DAO: lookups by code
 * and libelle, and tracking of the WellPlan and WellSetAllSpecies rows that point at a category.
 * delete clears that link on both referring types, WellPlan first, before the parent delete runs.
 * findUsages and findAllUsages report the same links without changing them.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.WellPlan;
import fr.caldalio.t3.entities.data.WellPlanDAO;
import fr.caldalio.t3.entities.data.WellSetAllSpecies;
import fr.caldalio.t3.entities.data.WellSetAllSpeciesDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WeightCategoryWellPlanDAOAbstract<E extends WeightCategoryWellPlan> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: the base WeightCategoryWellPlan class is returned whatever
        // subclass E is bound to.
        return (Class<E>) WeightCategoryWellPlan.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WeightCategoryWellPlan;
    }

    @Override
    public void delete(E entity) throws TopiaException {

        // Remove this entity from all wellPlans containing it
        List<WellPlan> list = getContext().getDAO(WellPlan.class).findAllByProperties("weightCategoryWellPlan", entity);
        for (WellPlan item : list) {
            // The query already filters on this property, so this check only nulls links that
            // really point at this entity; the WellSetAllSpecies loop below uses the same guard.
            if (entity.equals(item.getWeightCategoryWellPlan())) {
                item.setWeightCategoryWellPlan(null);
            }
        }

        // Remove this entity from all wellSetAllSpeciess containing it
        List<WellSetAllSpecies> list2 = getContext().getDAO(WellSetAllSpecies.class).findAllByProperties("weightCategoryWellPlan", entity);
        for (WellSetAllSpecies item : list2) {
            if (entity.equals(item.getWeightCategoryWellPlan())) {
                item.setWeightCategoryWellPlan(null);
            }
        }
        super.delete(entity);
    }

    public E findByCode(int v) throws TopiaException {
        E result = findByProperty("code", v);
        return result;
    }

    public List<E> findAllByCode(int v) throws TopiaException {
        List<E> result = findAllByProperty("code", v);
        return result;
    }

    public E findByLibelle(String v) throws TopiaException {
        E result = findByProperty("libelle", v);
        return result;
    }

    public List<E> findAllByLibelle(String v) throws TopiaException {
        List<E> result = findAllByProperty("libelle", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List result = new ArrayList();
        // The type is compared by identity, so only the exact WellSetAllSpecies or WellPlan class
        // is served; any other class gets back the empty list.
        if (type == WellSetAllSpecies.class) {
            WellSetAllSpeciesDAO dao = (WellSetAllSpeciesDAO) getContext().getDAO(WellSetAllSpecies.class);
            List tmp = dao.findAllByWeightCategoryWellPlan(entity);
            result.addAll(tmp);
        }

        if (type == WellPlan.class) {
            WellPlanDAO dao = (WellPlanDAO) getContext().getDAO(WellPlan.class);
            List tmp = dao.findAllByWeightCategoryWellPlan(entity);
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The initial capacity of 2 matches the two referring types checked below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);

        List<? extends TopiaEntity> list;
        list = findUsages(WellSetAllSpecies.class, entity);
        // Empty lists are left out, so a category nothing refers to yields an empty map.
        if (!list.isEmpty()) {
            result.put(WellSetAllSpecies.class, list);
        }

        list = findUsages(WellPlan.class, entity);
        if (!list.isEmpty()) {
            result.put(WellPlan.class, list);
        }

        return result;
    }

}
