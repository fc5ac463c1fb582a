/*
 * Data-access base for harbour entities in the Topia persistence layer. It offers single-property
 * lookups, and it reports or unlinks the Trip, Sample and RaisingFactor2 entities that refer to a
 * harbour. Deletion first finds every trip, sample and raising factor pointing at the harbour and
 * nulls those references, then hands the entity to the inherited delete. findAllUsages builds its
 * result by calling findUsages once per referencing type.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.RaisingFactor2;
import fr.caldalio.t3.entities.data.RaisingFactor2DAO;
import fr.caldalio.t3.entities.data.Sample;
import fr.caldalio.t3.entities.data.SampleDAO;
import fr.caldalio.t3.entities.data.Trip;
import fr.caldalio.t3.entities.data.TripDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class HarbourDAOAbstract<E extends Harbour> extends TopiaDAOImpl<E> {

    /**
     * The unchecked cast is allowed because E is bound to Harbour; a subclass DAO still reports
     * Harbour.class, not its own class.
     */
    public Class<E> getEntityClass() {
        return (Class<E>) Harbour.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Harbour;
    }

    /**
     * Four lookups run in turn: trip landing, trip departure, sample landing and raising-factor
     * harbour. Each matching property is set to null before super.delete runs. If any lookup
     * throws TopiaException, the entity itself is never deleted, though references already nulled
     * in earlier passes stay changed.
     */
    @Override
    public void delete(E entity) throws TopiaException {

        {//Trip.landingHarbour
            List<Trip> list = getContext().getDAO(Trip.class).findAllByProperties("landingHarbour", entity);
            for (Trip item : list) {
                // Comparing with equals on the loaded value means only fields that still hold this
                // harbour are cleared.
                if (entity.equals(item.getLandingHarbour())) {
                    item.setLandingHarbour(null);
                }
            }
        }

        {//Trip.departureHarbour
            // A trip may depart from and land at the same harbour, so this pass clears the
            // departure field separately from the landing pass above.
            List<Trip> list = getContext().getDAO(Trip.class).findAllByProperties("departureHarbour", entity);
            for (Trip item : list) {
                if (entity.equals(item.getDepartureHarbour())) {
                    item.setDepartureHarbour(null);
                }
            }
        }

        {//Sample.landingHarbour
            List<Sample> list = getContext().getDAO(Sample.class).findAllByProperties("landingHarbour", entity);
            for (Sample item : list) {
                if (entity.equals(item.getLandingHarbour())) {
                    item.setLandingHarbour(null);
                }
            }
        }

        {//RaisingFactor2.harbour
            List<RaisingFactor2> list = getContext().getDAO(RaisingFactor2.class).findAllByProperties("harbour", entity);
            for (RaisingFactor2 item : list) {
                if (entity.equals(item.getHarbour())) {
                    item.setHarbour(null);
                }
            }
        }

        super.delete(entity);
    }

    /**
     * findByProperty yields one entity for the code; use findAllByCode to get every match when
     * codes repeat.
     */
    public E findByCode(int code) throws TopiaException {
        E result = findByProperty("code", code);
        return result;
    }

    public List<E> findAllByCode(int code) throws TopiaException {
        List<E> result = findAllByProperty("code", code);
        return result;
    }

    public E findByLibelle(String libelle) throws TopiaException {
        E result = findByProperty("libelle", libelle);
        return result;
    }

    public List<E> findAllByLibelle(String libelle) throws TopiaException {
        List<E> result = findAllByProperty("libelle", libelle);
        return result;
    }

    /**
     * The float argument is matched by exact equality, so a latitude stored as 12.5 matches 12.5f
     * but not a value that differs only in its last digits.
     */
    public E findByLatitude(float latitude) throws TopiaException {
        E result = findByProperty("latitude", latitude);
        return result;
    }

    public List<E> findAllByLatitude(float latitude) throws TopiaException {
        List<E> result = findAllByProperty("latitude", latitude);
        return result;
    }

    public E findByLongitude(float longitude) throws TopiaException {
        E result = findByProperty("longitude", longitude);
        return result;
    }

    public List<E> findAllByLongitude(float longitude) throws TopiaException {
        List<E> result = findAllByProperty("longitude", longitude);
        return result;
    }

    public E findByComment(String comment) throws TopiaException {
        E result = findByProperty("comment", comment);
        return result;
    }

    public List<E> findAllByComment(String comment) throws TopiaException {
        List<E> result = findAllByProperty("comment", comment);
        return result;
    }

    public E findByLocode(String locode) throws TopiaException {
        E result = findByProperty("locode", locode);
        return result;
    }

    public List<E> findAllByLocode(String locode) throws TopiaException {
        List<E> result = findAllByProperty("locode", locode);
        return result;
    }

    /**
     * Matching uses == on the exact class, so a type that is neither RaisingFactor2, Trip nor
     * Sample, including a subclass of one of them, yields an empty list. For Trip, both the
     * landing and departure queries add to the result, so a trip using this harbour for both
     * appears twice.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();

        {//RaisingFactor2
            if (type == RaisingFactor2.class) {
                RaisingFactor2DAO dao = (RaisingFactor2DAO) getContext().getDAO(RaisingFactor2.class);
                List tmp = dao.findAllByHarbour(entity);
                result.addAll(tmp);
            }
        }

        {//Trip
            if (type == Trip.class) {
                TripDAO dao = (TripDAO) getContext().getDAO(Trip.class);
                List tmp = dao.findAllByLandingHarbour(entity);
                result.addAll(tmp);
            }
        }

        {//Trip
            if (type == Trip.class) {
                TripDAO dao = (TripDAO) getContext().getDAO(Trip.class);
                List tmp = dao.findAllByDepartureHarbour(entity);
                result.addAll(tmp);
            }
        }

        {//Sample
            if (type == Sample.class) {
                SampleDAO dao = (SampleDAO) getContext().getDAO(Sample.class);
                List tmp = dao.findAllByLandingHarbour(entity);
                result.addAll(tmp);
            }
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Initial capacity 3 covers the three referencing types. A type gets a key only when it
        // has at least one usage, so a harbour nothing refers to gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(3);
        List<? extends TopiaEntity> list = findUsages(RaisingFactor2.class, entity);
        if (!list.isEmpty()) {
            result.put(RaisingFactor2.class, list);
        }
        list = findUsages(Trip.class, entity);
        if (!list.isEmpty()) {
            result.put(Trip.class, list);
        }
        list = findUsages(Sample.class, entity);
        if (!list.isEmpty()) {
            result.put(Sample.class, list);
        }

        return result;
    }

}
