/*
 * Gives StandardiseSampleSpecies its data access: a finder by species, a finder for the entities
 * whose frequency collection holds a given frequency, and the reverse lookup of the entities
 * pointing at one. findAllUsages builds on findUsages, which only answers for Sample by asking the
 * Sample DAO from the shared context. The frequency DAO relies on the contains finder here for its
 * own usages.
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

/**
 * DAO of the {@link StandardiseSampleSpecies} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class StandardiseSampleSpeciesDAOAbstract<E extends StandardiseSampleSpecies> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) StandardiseSampleSpecies.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.StandardiseSampleSpecies;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result = findAllByProperty(StandardiseSampleSpecies.PROPERTY_SPECIES, value);
        return result;
    }

    /**
     * Matches entities whose collection property contains the value, not ones whose property
     * equals it.
     */
    public List<E> findAllContainsStandardiseSampleSpeciesFrequency(StandardiseSampleSpeciesFrequency value) throws TopiaException {
        List<E> result = findAllContains(StandardiseSampleSpecies.PROPERTY_STANDARDISE_SAMPLE_SPECIES_FREQUENCY, value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // Any type but Sample gets an empty list.
        if (type == Sample.class) {
            SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
            List<Sample> tmp = dao.findAllContainsStandardiseSampleSpecies(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Samples are put only when at least one refers to the entity, so an unused one yields an
        // empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(Sample.class, entity);
        if (!list.isEmpty()) {
            result.put(Sample.class, list);
        }

        return result;
    }

}
