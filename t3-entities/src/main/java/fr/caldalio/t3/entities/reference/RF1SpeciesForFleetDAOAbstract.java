/*
 * Binds the generic framework DAO to RF1SpeciesForFleet and adds lookups by country and by
 * species.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link RF1SpeciesForFleet} entity: the finders its callers use.
 */
public abstract class RF1SpeciesForFleetDAOAbstract<E extends RF1SpeciesForFleet> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) RF1SpeciesForFleet.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.RF1SpeciesForFleet;
    }

    /**
     * Both finders pass the interface constant to findAllByProperty; findAllBySpecies is the
     * finder SpeciesDAOAbstract calls when it lists the usages of a species.
     */
    public List<E> findAllByCountry(Country value) throws TopiaException {
        List<E> result = findAllByProperty(RF1SpeciesForFleet.PROPERTY_COUNTRY, value);
        return result;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result = findAllByProperty(RF1SpeciesForFleet.PROPERTY_SPECIES, value);
        return result;
    }

}
