/*
 * Finds sample set species frequencies by species, and lists the entities that refer to a given
 * frequency. The only referring type it checks is SampleWell. findUsages fetches the SampleWell
 * DAO from the context and asks it for the wells whose frequency collection contains the entity.
 * findAllUsages wraps that result in a map keyed by SampleWell.class, and leaves the key out when
 * no well refers to the entity.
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
 * DAO of the {@link SampleSetSpeciesFrequency} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class SampleSetSpeciesFrequencyDAOAbstract<E extends SampleSetSpeciesFrequency> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SampleSetSpeciesFrequency.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SampleSetSpeciesFrequency;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        // Matches the species reference through the inherited findAllByProperty with the species
        // property key.
        List<E> result = findAllByProperty(SampleSetSpeciesFrequency.PROPERTY_SPECIES, value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // The class is compared with ==, so only SampleWell.class matches. Any other type, an
        // implementation class such as SampleWellImpl.class included, gets an empty list.
        if (type == SampleWell.class) {
            SampleWellDAO dao = (SampleWellDAO) getContext().getDAO(SampleWell.class);
            List<SampleWell> tmp = dao.findAllContainsSampleSetSpeciesFrequency(entity);
            // The unchecked cast holds because U is SampleWell in this branch.
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 fits the one referring type checked. An entity that no well refers to yields
        // an empty map, not a map holding an empty list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(SampleWell.class, entity);
        if (!list.isEmpty()) {
            result.put(SampleWell.class, list);
        }

        return result;
    }

}
