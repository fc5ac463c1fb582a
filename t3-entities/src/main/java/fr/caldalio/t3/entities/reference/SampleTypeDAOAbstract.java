/*
 * Base data access for sample-type entries: it gives the entity class and enum constant, finds
 * entries by code or label through the interface's property constants, and reports Sample rows
 * that use an entry. Deleting an entry first sets the sampleType of each referencing Sample to
 * null, then hands off to the inherited delete. findAllUsages wraps findUsages, whose single
 * handled type is Sample.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.Sample;
import fr.caldalio.t3.entities.data.SampleDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class SampleTypeDAOAbstract<E extends SampleType> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of the interface class to E.
        return (Class<E>) SampleType.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SampleType;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Samples are looked up by sampleType; only those still holding this entity are cleared.
        List<Sample> list = getContext().getDAO(Sample.class).findAllByProperties("sampleType", entity);
        for (Sample item : list) {
            if (entity.equals(item.getSampleType())) {
                item.setSampleType(null);
            }
        }
        // Deletion happens last, once no fetched Sample references the entry.
        super.delete(entity);
    }

    public E findByCode(int v) throws TopiaException {
        // Single-result lookup; findAllByCode returns every match when a code repeats.
        E result = findByProperty(SampleType.PROPERTY_CODE, v);
        return result;
    }

    public List<E> findAllByCode(int v) throws TopiaException {
        List<E> result = findAllByProperty(SampleType.PROPERTY_CODE, v);
        return result;
    }

    public E findByLibelle(String v) throws TopiaException {
        E result = findByProperty(SampleType.PROPERTY_LIBELLE, v);
        return result;
    }

    public List<E> findAllByLibelle(String v) throws TopiaException {
        List<E> result = findAllByProperty(SampleType.PROPERTY_LIBELLE, v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Identity check on the class: only Sample is searched, any other type gives an empty
        // list.
        if (type == Sample.class) {
            SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
            List tmp = dao.findAllBySampleType(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Map sized for its single possible key; Sample is put in only when usages exist.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Sample.class, entity);
        if (!list.isEmpty()) {
            result.put(Sample.class, list);
        }
        return result;
    }

}
