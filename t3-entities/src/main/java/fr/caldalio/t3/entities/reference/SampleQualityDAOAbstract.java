/*
 * Base data access for sample-quality entries: it names the entity class and enum constant, looks
 * entries up by code or label, and tracks which Sample rows point at an entry. delete first
 * detaches every Sample referencing the entry and only then removes it. findAllUsages builds on
 * findUsages, which only knows about Sample.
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

public abstract class SampleQualityDAOAbstract<E extends SampleQuality> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: the interface class stands for every subtype E.
        return (Class<E>) SampleQuality.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SampleQuality;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Samples are fetched by their sampleQuality property; the equals check clears only those
        // whose current value is this entity.
        List<Sample> list = getContext().getDAO(Sample.class).findAllByProperties("sampleQuality", entity);
        for (Sample item : list) {
            if (entity.equals(item.getSampleQuality())) {
                item.setSampleQuality(null);
            }
        }
        // Runs after the references are cleared, so no loaded Sample is left pointing at the
        // removed entry.
        super.delete(entity);
    }

    public E findByCode(int v) throws TopiaException {
        // Returns a single match; findAllByCode gives every entry when codes repeat.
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
        List<U> result = new ArrayList<U>();
        // Sample is the only referencing type handled; any other class yields an empty list.
        if (type == Sample.class) {
            SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
            // The raw list from SampleDAO is added unchecked into the typed result.
            List tmp = dao.findAllBySampleQuality(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // At most one key, Sample, is stored, and only when it has usages, so an unused entry
        // gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Sample.class, entity);
        if (!list.isEmpty()) {
            result.put(Sample.class, list);
        }
        return result;
    }

}
