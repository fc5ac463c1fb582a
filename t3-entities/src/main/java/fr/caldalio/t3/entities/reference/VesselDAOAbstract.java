/*
 * Serves Vessel rows: three finders select vessels by flag country, fleet country or vessel type
 * through findAllByProperty, and the usage lookup reports the trips that refer to a vessel.
 * findUsages asks the Trip DAO from the current context for the trips of the vessel; findAllUsages
 * wraps that list in a map keyed by Trip.class.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.TripDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * DAO of the {@link Vessel} entity: the finders its callers use, and the lookup of the entities that refer to one.
 */
public abstract class VesselDAOAbstract<E extends Vessel> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Vessel.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Vessel;
    }

    /**
     * Matches on the flag country reference only; a vessel whose fleet country is the given
     * country is not returned here.
     */
    public List<E> findAllByFlagCountry(Country value) throws TopiaException {
        List<E> result = findAllByProperty(Vessel.PROPERTY_FLAG_COUNTRY, value);
        return result;
    }

    public List<E> findAllByFleetCountry(Country value) throws TopiaException {
        List<E> result = findAllByProperty(Vessel.PROPERTY_FLEET_COUNTRY, value);
        return result;
    }

    public List<E> findAllByVesselType(VesselType value) throws TopiaException {
        List<E> result = findAllByProperty(Vessel.PROPERTY_VESSEL_TYPE, value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        // The class is compared exactly: only Trip.class is answered, and every other class gives
        // an empty list.
        if (type == Trip.class) {
            TripDAO dao = (TripDAO) getContext().getDAO(Trip.class);
            List<Trip> tmp = dao.findAllByVessel(entity);
            result.addAll((List<U>) tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Trip.class is put only when trips exist, so a vessel no trip refers to yields an empty
        // map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(Trip.class, entity);
        if (!list.isEmpty()) {
            result.put(Trip.class, list);
        }

        return result;
    }

}
