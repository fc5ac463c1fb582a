/*
 * Data-access base for sample species frequency entities. Each finder passes a property name and
 * value to the generic TopiaDAOImpl lookups, so the strings must match the entity's property
 * names. findUsages resolves the referencing sample species through that entity's own DAO, and
 * findAllUsages gathers those results into a map keyed by referencing class.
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

public abstract class SampleSpeciesFrequencyDAOAbstract<E extends SampleSpeciesFrequency> extends TopiaDAOImpl<E> {

    @Override
    @SuppressWarnings("unchecked")
    public Class<E> getEntityClass() {
        // The unchecked cast binds the generic E to the interface type. Queries are then built
        // against SampleSpeciesFrequency, whatever subclass E is.
        return (Class<E>) SampleSpeciesFrequency.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SampleSpeciesFrequency;
    }

    /**
     * Returns a single entity whose length class equals v. When several match, use
     * findAllByLengthClass.
     */
    public E findByLengthClass(int v) throws TopiaException {
        E result = findByProperty("lengthClass", v);
        return result;
    }

    public List<E> findAllByLengthClass(int v) throws TopiaException {
        List<E> result = findAllByProperty("lengthClass", v);
        return result;
    }

    public E findByNumber(int v) throws TopiaException {
        E result = findByProperty("number", v);
        return result;
    }

    public List<E> findAllByNumber(int v) throws TopiaException {
        List<E> result = findAllByProperty("number", v);
        return result;
    }

    /**
     * The argument is a boxed Float, so callers may pass null to look up rows without an
     * extrapolated number.
     */
    public E findByNumberExtrapolated(Float v) throws TopiaException {
        E result = findByProperty("numberExtrapolated", v);
        return result;
    }

    public List<E> findAllByNumberExtrapolated(Float v) throws TopiaException {
        List<E> result = findAllByProperty("numberExtrapolated", v);
        return result;
    }

    /**
     * Only SampleSpecies is recognised as a referencing type. Any other class yields an empty
     * list. The raw list from the sample species DAO is added unchecked to the typed result.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        if (type == SampleSpecies.class) {
          SampleSpeciesDAO dao = (SampleSpeciesDAO) getContext().getDAO(SampleSpecies.class);
          List tmp = dao.findAllContainsSampleSpeciesFrequency(entity);
          result.addAll(tmp);
        }
        return result;
    }

    /**
     * The map gets a SampleSpecies entry only when at least one sample species contains the
     * entity. An unreferenced entity therefore gives an empty map rather than a key with an empty
     * list.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<SampleSpecies> tmp = findUsages(SampleSpecies.class, entity);
        if (!tmp.isEmpty()) {
            result.put(SampleSpecies.class, tmp);
        }
        return result;
    }

}
