/*
 * Gives data access for SchoolType reference rows: lookups by code, two labels and a level-2
 * threshold number, discovery of the rows that refer to a school type, and a delete that detaches
 * them first. delete clears the schoolType property on fishing contexts, weight category
 * treatments, set durations, zone strata and activities before calling the inherited delete.
 * findAllUsages calls findUsages once for each of those five classes and keeps only non-empty
 * results, so the three methods share one list of referencing kinds.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.Activity;
import fr.caldalio.t3.entities.data.ActivityDAO;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAware;
import fr.caldalio.t3.entities.reference.zone.ZoneStratumAwareDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class SchoolTypeDAOAbstract<E extends SchoolType> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast; SchoolType.class is reported whatever E is.
        return (Class<E>) SchoolType.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SchoolType;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Each referencing kind is searched by its schoolType property and nulled before
        // super.delete so that nothing refers to the removed school type; the equals check skips
        // rows whose value differs.
        List<FishingContext> fishingContexts = getContext().getDAO(FishingContext.class).findAllByProperties("schoolType", entity);
        for (FishingContext item : fishingContexts) {
            if (entity.equals(item.getSchoolType())) {
                item.setSchoolType(null);
            }
        }
        List<WeightCategoryTreatment> weightCategoryTreatments = getContext().getDAO(WeightCategoryTreatment.class).findAllByProperties("schoolType", entity);
        for (WeightCategoryTreatment item : weightCategoryTreatments) {
            if (entity.equals(item.getSchoolType())) {
                item.setSchoolType(null);
            }
        }
        List<SetDuration> setDurations = getContext().getDAO(SetDuration.class).findAllByProperties("schoolType", entity);
        for (SetDuration item : setDurations) {
            if (entity.equals(item.getSchoolType())) {
                item.setSchoolType(null);
            }
        }
        List<ZoneStratumAware> zoneStratumAwares = getContext().getDAO(ZoneStratumAware.class).findAllByProperties("schoolType", entity);
        for (ZoneStratumAware item : zoneStratumAwares) {
            if (entity.equals(item.getSchoolType())) {
                item.setSchoolType(null);
            }
        }
        // Activity is a data-package entity, so this step edits data rows and not only reference
        // rows.
        List<Activity> activities = getContext().getDAO(Activity.class).findAllByProperties("schoolType", entity);
        for (Activity item : activities) {
            if (entity.equals(item.getSchoolType())) {
                item.setSchoolType(null);
            }
        }
        // Runs after all five kinds are detached; a failing lookup above throws before the
        // inherited delete is reached.
        super.delete(entity);
    }

    /**
     * Lookup on the int code; findAllByCode returns every row with that code.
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
     * libelle4 is a separate string property from libelle and is searched on its own.
     */
    public E findByLibelle4(String value) throws TopiaException {
        E result;
        result = findByProperty("libelle4", value);
        return result;
    }

    public List<E> findAllByLibelle4(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("libelle4", value);
        return result;
    }

    /**
     * thresholdNumberLevel2 is a boxed Integer, so a null argument is passed to the inherited
     * query as it is.
     */
    public E findByThresholdNumberLevel2(Integer value) throws TopiaException {
        E result;
        result = findByProperty("thresholdNumberLevel2", value);
        return result;
    }

    public List<E> findAllByThresholdNumberLevel2(Integer value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("thresholdNumberLevel2", value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Wildcard-typed so that raw DAO lists can be appended; the unchecked cast on return gives
        // List<U>.
        List<?> result = new ArrayList<U>();

        // Exact class identity selects at most one branch; any other type returns an empty list.
        if (type == WeightCategoryTreatment.class) {
            WeightCategoryTreatmentDAO dao = (WeightCategoryTreatmentDAO) getContext().getDAO(WeightCategoryTreatment.class);
            List tmp = dao.findAllBySchoolType(entity);
            result.addAll(tmp);
        }
        if (type == SetDuration.class) {
            SetDurationDAO dao = (SetDurationDAO) getContext().getDAO(SetDuration.class);
            List tmp = dao.findAllBySchoolType(entity);
            result.addAll(tmp);
        }
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllBySchoolType(entity);
            result.addAll(tmp);
        }
        // FishingContext is checked fourth here, although delete clears it first; the order of the
        // branches does not change the result.
        if (type == FishingContext.class) {
            FishingContextDAO dao = (FishingContextDAO) getContext().getDAO(FishingContext.class);
            List tmp = dao.findAllBySchoolType(entity);
            result.addAll(tmp);
        }
        if (type == ZoneStratumAware.class) {
            ZoneStratumAwareDAO dao = (ZoneStratumAwareDAO) getContext().getDAO(ZoneStratumAware.class);
            List tmp = dao.findAllBySchoolType(entity);
            result.addAll(tmp);
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The capacity of five matches the five referencing kinds; a school type that nothing uses
        // gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(5);
        List<? extends TopiaEntity> list = findUsages(WeightCategoryTreatment.class, entity);
        if (!list.isEmpty()) {
            result.put(WeightCategoryTreatment.class, list);
        }
        list = findUsages(SetDuration.class, entity);
        if (!list.isEmpty()) {
            result.put(SetDuration.class, list);
        }
        list = findUsages(Activity.class, entity);
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }
        list = findUsages(FishingContext.class, entity);
        if (!list.isEmpty()) {
            result.put(FishingContext.class, list);
        }
        list = findUsages(ZoneStratumAware.class, entity);
        if (!list.isEmpty()) {
            result.put(ZoneStratumAware.class, list);
        }
        // Callers can test isEmpty on the result to see whether the school type is still
        // referenced.
        return result;
    }

}
