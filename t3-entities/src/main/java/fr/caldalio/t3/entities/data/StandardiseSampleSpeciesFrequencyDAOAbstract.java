/*
 * Gives StandardiseSampleSpeciesFrequency its data access, with no finders beyond the inherited
 * ones. Its reverse lookup knows only one referrer. findUsages asks the StandardiseSampleSpecies
 * DAO from the shared context for the entities whose frequency collection contains the given one.
 * findAllUsages puts that list in a map when it is not empty.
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

/**
 * DAO of the {@link StandardiseSampleSpeciesFrequency} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class StandardiseSampleSpeciesFrequencyDAOAbstract<E extends StandardiseSampleSpeciesFrequency> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) StandardiseSampleSpeciesFrequency.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.StandardiseSampleSpeciesFrequency;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // Type is compared by identity, so a subclass or implementation class of
        // StandardiseSampleSpecies gets an empty list.
        if (type == StandardiseSampleSpecies.class) {
            StandardiseSampleSpeciesDAO dao = (StandardiseSampleSpeciesDAO) getContext().getDAO(StandardiseSampleSpecies.class);
            List<StandardiseSampleSpecies> tmp = dao.findAllContainsStandardiseSampleSpeciesFrequency(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // An unused frequency yields an empty map, never null.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(StandardiseSampleSpecies.class, entity);
        if (!list.isEmpty()) {
            result.put(StandardiseSampleSpecies.class, list);
        }

        return result;
    }

}
