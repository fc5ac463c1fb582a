/*
 * Gives data access for Country reference rows: lookups by code, label and ISO codes, discovery of
 * the rows that point at a country, and a delete that detaches those rows first. delete walks five
 * references (vessel flag, vessel fleet, set duration, RF1 species-for-fleet, raising factor 2),
 * sets each matching one to null and only then hands the country to the inherited delete.
 * findAllUsages builds its map by calling findUsages once per referencing class, so the two must
 * change together when a new referencing type is added.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.RaisingFactor2;
import fr.caldalio.t3.entities.data.RaisingFactor2DAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class CountryDAOAbstract<E extends Country> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Casts the raw Country class to Class<E>, so a subclass parameter still reports Country
        // as its entity class.
        return (Class<E>) Country.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Country;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Each referencing property is nulled before super.delete so that no vessel, set duration
        // or factor row keeps pointing at the removed country; the equals check skips any row
        // whose property does not match the entity.
        List<Vessel> vesselsByFlag = getContext().getDAO(Vessel.class).findAllByProperties("flagCountry", entity);
        for (Vessel item : vesselsByFlag) {
            if (entity.equals(item.getFlagCountry())) {
                item.setFlagCountry(null);
            }
        }
        // A vessel may carry the country as flag, as fleet or as both, so the two properties are
        // searched and cleared separately.
        List<Vessel> vesselsByFleet = getContext().getDAO(Vessel.class).findAllByProperties("fleetCountry", entity);
        for (Vessel item : vesselsByFleet) {
            if (entity.equals(item.getFleetCountry())) {
                item.setFleetCountry(null);
            }
        }
        List<SetDuration> setDurations = getContext().getDAO(SetDuration.class).findAllByProperties("country", entity);
        for (SetDuration item : setDurations) {
            if (entity.equals(item.getCountry())) {
                item.setCountry(null);
            }
        }
        List<RF1SpeciesForFleet> rf1SpeciesForFleets = getContext().getDAO(RF1SpeciesForFleet.class).findAllByProperties("country", entity);
        for (RF1SpeciesForFleet item : rf1SpeciesForFleets) {
            if (entity.equals(item.getCountry())) {
                item.setCountry(null);
            }
        }
        List<RaisingFactor2> raisingFactors2 = getContext().getDAO(RaisingFactor2.class).findAllByProperties("country", entity);
        for (RaisingFactor2 item : raisingFactors2) {
            if (entity.equals(item.getCountry())) {
                item.setCountry(null);
            }
        }
        // Runs only after every reference above has been cleared; an exception from any lookup
        // stops the method before this call.
        super.delete(entity);
    }

    /**
     * Single-result lookup by the int code; findAllByCode gives every row sharing that code.
     */
    public E findByCode(int value) throws TopiaException {
        E result;
        result = findByProperty("code", value);
        return result;
    }

    public List<E> findAllByCode(int value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("code", value);
        return result;
    }

    public E findByLibelle(String value) throws TopiaException {
        E result;
        result = findByProperty("libelle", value);
        return result;
    }

    public List<E> findAllByLibelle(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("libelle", value);
        return result;
    }

    /**
     * The ISO lookups pass the codeIso2 and codeIso3 strings straight to the inherited property
     * query.
     */
    public E findByCodeIso2(String value) throws TopiaException {
        E result;
        result = findByProperty("codeIso2", value);
        return result;
    }

    public List<E> findAllByCodeIso2(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("codeIso2", value);
        return result;
    }

    public E findByCodeIso3(String value) throws TopiaException {
        E result;
        result = findByProperty("codeIso3", value);
        return result;
    }

    public List<E> findAllByCodeIso3(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("codeIso3", value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Typed with a wildcard so that raw lists from the DAOs can be added; the unchecked cast
        // at the end hands it back as List<U>.
        List<?> result = new ArrayList<U>();

        // Classes are compared with ==, so only these exact classes match; any other type,
        // including a subtype, yields an empty list.
        if (type == RF1SpeciesForFleet.class) {
            RF1SpeciesForFleetDAO dao = (RF1SpeciesForFleetDAO) getContext().getDAO(RF1SpeciesForFleet.class);
            List tmp = dao.findAllByCountry(entity);
            result.addAll(tmp);
        }
        if (type == SetDuration.class) {
            SetDurationDAO dao = (SetDurationDAO) getContext().getDAO(SetDuration.class);
            List tmp = dao.findAllByCountry(entity);
            result.addAll(tmp);
        }
        if (type == Vessel.class) {
            VesselDAO dao = (VesselDAO) getContext().getDAO(Vessel.class);
            List tmp = dao.findAllByFlagCountry(entity);
            result.addAll(tmp);
        }
        // This second Vessel branch appends fleet matches after the flag matches, so a vessel
        // whose flag and fleet are both this country appears twice in the list.
        if (type == Vessel.class) {
            VesselDAO dao = (VesselDAO) getContext().getDAO(Vessel.class);
            List tmp = dao.findAllByFleetCountry(entity);
            result.addAll(tmp);
        }
        if (type == RaisingFactor2.class) {
            RaisingFactor2DAO dao = (RaisingFactor2DAO) getContext().getDAO(RaisingFactor2.class);
            List tmp = dao.findAllByCountry(entity);
            result.addAll(tmp);
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Only non-empty lists are stored, so a country with no references gives an empty map; the
        // Vessel entry holds flag and fleet matches together.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(4);
        List<? extends TopiaEntity> list = findUsages(RF1SpeciesForFleet.class, entity);
        if (!list.isEmpty()) {
            result.put(RF1SpeciesForFleet.class, list);
        }
        list = findUsages(SetDuration.class, entity);
        if (!list.isEmpty()) {
            result.put(SetDuration.class, list);
        }
        list = findUsages(Vessel.class, entity);
        if (!list.isEmpty()) {
            result.put(Vessel.class, list);
        }
        list = findUsages(RaisingFactor2.class, entity);
        if (!list.isEmpty()) {
            result.put(RaisingFactor2.class, list);
        }
        return result;
    }

}
