/*
 * Data access for CWP zones, layered on the zone DAO. It reports ZoneCWP as its entity class and
 * enum constant. Each grid property gets a single-result finder and a list finder, and both pass
 * the property constant and value to the inherited property queries. The usage lookups report no
 * references from other entities.
 */
package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class ZoneCWPDAOAbstract<E extends ZoneCWP> extends ZoneDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The interface class is cast to the generic Class<E>; because of erasure the cast is
        // unchecked and the same object serves every E.
        return (Class<E>) ZoneCWP.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ZoneCWP;
    }

    /**
     * Returns a single match for the quadrant. Use findAllByQuadrant when several zones can share
     * one.
     */
    public E findByQuadrant(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_QUADRANT, v);
        return result;
    }

    /**
     * For example, findAllByQuadrant(1) returns every stored zone with quadrant 1, as a list from
     * the inherited property query.
     */
    public List<E> findAllByQuadrant(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_QUADRANT, v);
        return result;
    }

    public E findBySquareLatitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_SQUARE_LATITUDE, v);
        return result;
    }

    public List<E> findAllBySquareLatitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_SQUARE_LATITUDE, v);
        return result;
    }

    public E findBySquareLongitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_SQUARE_LONGITUDE, v);
        return result;
    }

    public List<E> findAllBySquareLongitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_SQUARE_LONGITUDE, v);
        return result;
    }

    public E findByMinLatitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_MIN_LATITUDE, v);
        return result;
    }

    /**
     * This is an exact-match lookup on the lower latitude bound, so it does not find zones whose
     * range merely contains the value.
     */
    public List<E> findAllByMinLatitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_MIN_LATITUDE, v);
        return result;
    }

    public E findByMaxLatitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_MAX_LATITUDE, v);
        return result;
    }

    public List<E> findAllByMaxLatitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_MAX_LATITUDE, v);
        return result;
    }

    public E findByMinLongitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_MIN_LONGITUDE, v);
        return result;
    }

    public List<E> findAllByMinLongitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_MIN_LONGITUDE, v);
        return result;
    }

    public E findByMaxLongitude(int v) throws TopiaException {
        E result = findByProperty(ZoneCWP.PROPERTY_MAX_LONGITUDE, v);
        return result;
    }

    public List<E> findAllByMaxLongitude(int v) throws TopiaException {
        List<E> result = findAllByProperty(ZoneCWP.PROPERTY_MAX_LONGITUDE, v);
        return result;
    }

    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // No entity type is checked, so every type gets a new empty list.
        List<U> result = new ArrayList<U>();
        return result;
    }

    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The result is always an empty, newly allocated map, so callers see no usages of a CWP
        // zone.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
        return result;
    }

}
