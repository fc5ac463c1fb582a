/*
 * Binds the generic framework DAO to SetDuration and adds lookups by its three reference
 * properties.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link SetDuration} entity: the finders its callers use.
 */
public abstract class SetDurationDAOAbstract<E extends SetDuration> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast only fits the generic signature; the class returned is always
        // SetDuration.class.
        return (Class<E>) SetDuration.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SetDuration;
    }

    /**
     * Each finder passes the matching interface constant to findAllByProperty; the float fields
     * and year have no finder here.
     */
    public List<E> findAllByCountry(Country value) throws TopiaException {
        List<E> result = findAllByProperty(SetDuration.PROPERTY_COUNTRY, value);
        return result;
    }

    public List<E> findAllByOcean(Ocean value) throws TopiaException {
        List<E> result = findAllByProperty(SetDuration.PROPERTY_OCEAN, value);
        return result;
    }

    public List<E> findAllBySchoolType(SchoolType value) throws TopiaException {
        List<E> result = findAllByProperty(SetDuration.PROPERTY_SCHOOL_TYPE, value);
        return result;
    }

}
