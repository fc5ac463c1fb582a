package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.data.SpeciesAware;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * The DAO implementation on the {@link Species} entity.
 *
 * @param <E> type of entity in this DAO
 */
public class SpeciesDAOImpl<E extends Species> extends SpeciesDAOAbstract<E> {

    /**
     * Keeps, in the given collection itself, only the elements whose species id is one of the
     * given ids. No row is deleted; on an activity's set species collections, a commit afterwards
     * leaves the removed rows without their activity, so the strata run in a transaction that is
     * rolled back.
     *
     * @param entities   the elements to filter
     * @param speciesIds ids of the species to keep
     */
    public static void retainSpecies(Collection<? extends SpeciesAware> entities, Set<String> speciesIds) {
        Iterator<? extends SpeciesAware> itr = entities.iterator();
        while (itr.hasNext()) {
            SpeciesAware entity = itr.next();
            if (!speciesIds.contains(entity.getSpecies().getTopiaId())) {
                itr.remove();
            }
        }
    }
}
