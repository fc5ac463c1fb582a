/*
 * Data access for WeightCategoryTreatment reference rows on top of the Topia generic DAO, whose
 * natural key is four values: min, max, ocean and schoolType. Three data types refer to a
 * category: SetSpeciesCatWeight, CorrectedElementaryCatch and ExtrapolatedAllSetSpeciesCatWeight.
 * delete detaches each of them in turn before the parent delete runs, while findUsages and
 * findAllUsages list the same links without changing them. Lookups on min or max go through a
 * query object with an alias; the other single-field lookups use plain property lookups.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatch;
import fr.caldalio.t3.entities.data.CorrectedElementaryCatchDAO;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.ExtrapolatedAllSetSpeciesCatWeightDAO;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeight;
import fr.caldalio.t3.entities.data.SetSpeciesCatWeightDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WeightCategoryTreatmentDAOAbstract<E extends WeightCategoryTreatment> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: the base WeightCategoryTreatment class is returned whatever
        // subclass E is bound to.
        return (Class<E>) WeightCategoryTreatment.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WeightCategoryTreatment;
    }

    @Override
    public void delete(E entity) throws TopiaException {

        // Remove this entity from all setSpeciesCatWeights containing it
        List<SetSpeciesCatWeight> list = getContext().getDAO(SetSpeciesCatWeight.class).findAllByProperties("weightCategoryTreatment", entity);
        for (SetSpeciesCatWeight item : list) {
            // The query already filters on this property, so this check only nulls links that
            // really point at this entity; the same guard is repeated for the next two types.
            if (entity.equals(item.getWeightCategoryTreatment())) {
                item.setWeightCategoryTreatment(null);
            }
        }

        // Remove this entity from all correctedElementaryCatchs containing it
        List<CorrectedElementaryCatch> list2 = getContext().getDAO(CorrectedElementaryCatch.class).findAllByProperties("weightCategoryTreatment", entity);
        for (CorrectedElementaryCatch item : list2) {
            if (entity.equals(item.getWeightCategoryTreatment())) {
                item.setWeightCategoryTreatment(null);
            }
        }

        // Remove this entity from all extrapolatedAllSetSpeciesCatWeights containing it
        List<ExtrapolatedAllSetSpeciesCatWeight> list3 = getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class).findAllByProperties("weightCategoryTreatment", entity);
        for (ExtrapolatedAllSetSpeciesCatWeight item : list3) {
            if (entity.equals(item.getWeightCategoryTreatment())) {
                item.setWeightCategoryTreatment(null);
            }
        }
        // Runs last, after every row found for the three referring types has had its link to this
        // entity set to null.
        super.delete(entity);
    }

    /**
     * All four values are part of the match. min and max are boxed Integers, so either can be
     * passed as null. min and max are HQL keywords, so they are queried through an alias.
     */
    public E findByNaturalId(Integer min, Integer max, Ocean ocean, SchoolType schoolType) throws TopiaException {
        // Each addEquals adds one condition on alias e, so a row must meet all four at once; for
        // example, min 10 and max 30 with a given ocean and schoolType do not match a row whose
        // max is 20.
        return findByQuery(createQuery("e").addEquals("e.min", min).addEquals("e.max", max).addEquals("e.ocean", ocean).addEquals("e.schoolType", schoolType));
    }

    public boolean existByNaturalId(Integer min, Integer max, Ocean ocean, SchoolType schoolType) throws TopiaException {
        // Same four conditions as findByNaturalId, but it only reports whether a match exists.
        return existByQuery(createQuery("e").addEquals("e.min", min).addEquals("e.max", max).addEquals("e.ocean", ocean).addEquals("e.schoolType", schoolType));
    }
    
    @Deprecated
    public E create(Integer min, Integer max, Ocean ocean, SchoolType schoolType) throws TopiaException {
        // Passes the same four values to create as createByNaturalId does.
        return create("min", min,
                      "max", max,
                      "ocean", ocean,
                      "schoolType", schoolType);
    }
    
    public E createByNaturalId(Integer min, Integer max, Ocean ocean, SchoolType schoolType) throws TopiaException {
        return create("min", min,
                      "max", max,
                      "ocean", ocean,
                      "schoolType", schoolType);
    }
    
    public E createByNotNull(Ocean ocean, SchoolType schoolType) throws TopiaException {
        // Only ocean and schoolType are passed to create; min and max are not given here.
        return create("ocean", ocean,
                      "schoolType", schoolType);
    }

    public E findByMin(Integer v) throws TopiaException {
        // Built the same way as findByNaturalId, while libelle, ocean and schoolType below go
        // through findByProperty.
        E result = findByQuery(createQuery("e").addEquals("e.min", v));
        return result;
    }

    public List<E> findAllByMin(Integer v) throws TopiaException {
        List<E> result = findAllByQuery(createQuery("e").addEquals("e.min", v));
        return result;
    }

    public E findByMax(Integer v) throws TopiaException {
        E result = findByQuery(createQuery("e").addEquals("e.max", v));
        return result;
    }

    public List<E> findAllByMax(Integer v) throws TopiaException {
        List<E> result = findAllByQuery(createQuery("e").addEquals("e.max", v));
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

    public E findByOcean(Ocean v) throws TopiaException {
        E result = findByProperty("ocean", v);
        return result;
    }

    public List<E> findAllByOcean(Ocean v) throws TopiaException {
        List<E> result = findAllByProperty("ocean", v);
        return result;
    }

    public E findBySchoolType(SchoolType v) throws TopiaException {
        E result = findByProperty("schoolType", v);
        return result;
    }

    public List<E> findAllBySchoolType(SchoolType v) throws TopiaException {
        List<E> result = findAllByProperty("schoolType", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List result = new ArrayList();
        // The three checks are separate ifs, but a given type can equal only one of these classes,
        // so at most one DAO is queried; any other type gets back the empty list.
        if (type == CorrectedElementaryCatch.class) {
            CorrectedElementaryCatchDAO dao = (CorrectedElementaryCatchDAO) getContext().getDAO(CorrectedElementaryCatch.class);
            List tmp = dao.findAllByWeightCategoryTreatment(entity);
            result.addAll(tmp);
        }

        if (type == SetSpeciesCatWeight.class) {
            SetSpeciesCatWeightDAO dao = (SetSpeciesCatWeightDAO) getContext().getDAO(SetSpeciesCatWeight.class);
            List tmp = dao.findAllByWeightCategoryTreatment(entity);
            result.addAll(tmp);
        }

        if (type == ExtrapolatedAllSetSpeciesCatWeight.class) {
            ExtrapolatedAllSetSpeciesCatWeightDAO dao = (ExtrapolatedAllSetSpeciesCatWeightDAO) getContext().getDAO(ExtrapolatedAllSetSpeciesCatWeight.class);
            List tmp = dao.findAllByWeightCategoryTreatment(entity);
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The initial capacity of 3 matches the three referring types checked below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(3);

        List<? extends TopiaEntity> list;
        list = findUsages(CorrectedElementaryCatch.class, entity);
        // Only non-empty lists are put, so a category nothing refers to yields an empty map.
        if (!list.isEmpty()) {
            result.put(CorrectedElementaryCatch.class, list);
        }

        list = findUsages(SetSpeciesCatWeight.class, entity);
        if (!list.isEmpty()) {
            result.put(SetSpeciesCatWeight.class, list);
        }

        list = findUsages(ExtrapolatedAllSetSpeciesCatWeight.class, entity);
        if (!list.isEmpty()) {
            result.put(ExtrapolatedAllSetSpeciesCatWeight.class, list);
        }

        return result;
    }

}
