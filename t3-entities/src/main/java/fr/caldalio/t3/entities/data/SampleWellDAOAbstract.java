/*
 * Generic data-access layer for SampleWell entities built on TopiaDAOImpl. It reports
 * SampleWell.class and T3EntityEnum.SampleWell as its entity identity. For each scalar or
 * reference property it offers one single-result finder and one list finder, each passing a
 * property name string to the inherited findByProperty or findAllByProperty. Membership finders
 * serve the frequency collection. Usage lookups ask only the SampleDAO obtained from the context
 * for samples that contain the well.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class SampleWellDAOAbstract<E extends SampleWell> extends TopiaDAOImpl<E> {

    /** {@inheritDoc} */
    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: subclasses narrowing E still get SampleWell.class.
        return (Class<E>) SampleWell.class;
    }

    /** {@inheritDoc} */
    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        // Fixed constant, whatever E a subclass narrows to.
        return T3EntityEnum.SampleWell;
    }

    /**
     * Each finder passes the property name as a string literal, so these literals must stay in
     * step with the entity's property names as used in accept.
     */
    public E findByWeightedWeight(float v) throws TopiaException {
        E result = findByProperty("weightedWeight", v);
        return result;
    }

    /**
     * List counterpart of the single-result finder above; every finder pair below follows the same
     * shape.
     */
    public List<E> findAllByWeightedWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("weightedWeight", v);
        return result;
    }

    public E findByPropWeightedWeight(Float v) throws TopiaException {
        E result = findByProperty("propWeightedWeight", v);
        return result;
    }

    public List<E> findAllByPropWeightedWeight(Float v) throws TopiaException {
        List<E> result = findAllByProperty("propWeightedWeight", v);
        return result;
    }

    public E findByWeightedWeightMinus10(Float v) throws TopiaException {
        E result = findByProperty("weightedWeightMinus10", v);
        return result;
    }

    public List<E> findAllByWeightedWeightMinus10(Float v) throws TopiaException {
        List<E> result = findAllByProperty("weightedWeightMinus10", v);
        return result;
    }

    public E findByWeightedWeightPlus10(Float v) throws TopiaException {
        E result = findByProperty("weightedWeightPlus10", v);
        return result;
    }

    public List<E> findAllByWeightedWeightPlus10(Float v) throws TopiaException {
        List<E> result = findAllByProperty("weightedWeightPlus10", v);
        return result;
    }

    public E findByRfTot(Float v) throws TopiaException {
        E result = findByProperty("rfTot", v);
        return result;
    }

    public List<E> findAllByRfTot(Float v) throws TopiaException {
        List<E> result = findAllByProperty("rfTot", v);
        return result;
    }

    public E findByTotalSampleWeight(Float v) throws TopiaException {
        E result = findByProperty("totalSampleWeight", v);
        return result;
    }

    public List<E> findAllByTotalSampleWeight(Float v) throws TopiaException {
        List<E> result = findAllByProperty("totalSampleWeight", v);
        return result;
    }

    public E findByRfMinus10(Float v) throws TopiaException {
        E result = findByProperty("rfMinus10", v);
        return result;
    }

    public List<E> findAllByRfMinus10(Float v) throws TopiaException {
        List<E> result = findAllByProperty("rfMinus10", v);
        return result;
    }

    public E findByRfPlus10(Float v) throws TopiaException {
        E result = findByProperty("rfPlus10", v);
        return result;
    }

    public List<E> findAllByRfPlus10(Float v) throws TopiaException {
        List<E> result = findAllByProperty("rfPlus10", v);
        return result;
    }

    public E findByActivity(Activity v) throws TopiaException {
        E result = findByProperty("activity", v);
        return result;
    }

    public List<E> findAllByActivity(Activity v) throws TopiaException {
        List<E> result = findAllByProperty("activity", v);
        return result;
    }

    /**
     * Finds a well whose frequency collection contains the given element, through the inherited
     * findContains.
     */
    public E findContainsSampleSetSpeciesFrequency(SampleSetSpeciesFrequency v) throws TopiaException {
        E result = findContains("sampleSetSpeciesFrequency", v);
        return result;
    }

    public List<E> findAllContainsSampleSetSpeciesFrequency(SampleSetSpeciesFrequency v) throws TopiaException {
        List<E> result = findAllContains("sampleSetSpeciesFrequency", v);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Any type other than Sample.class, compared by identity, yields an empty list.
        List<U> result = new ArrayList<U>();
        if (type == Sample.class) {
            // Fetches the Sample DAO from the shared context and casts it to SampleDAO to reach
            // its containment finder. The result is cast unchecked to List<U>, which holds because
            // type is Sample.class on this branch.
            SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
            List<U> tmp = (List<U>) dao.findAllContainsSampleWell(entity);
            result.addAll(tmp);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 because at most one key, Sample.class, is ever put.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result =
                new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        {

            List<? extends TopiaEntity> list = findUsages(Sample.class, entity);
            // Empty usage lists are left out, so a well that no sample contains gives an empty
            // map.
            if (!list.isEmpty()) {
                result.put(Sample.class, list);
            }
        }
        return result;
    }
    
}
