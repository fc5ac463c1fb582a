/*
 * Gives data access for Ocean reference rows: lookups by code and label, discovery of the rows
 * that refer to an ocean, and a delete that detaches them first. delete clears the ocean property
 * on six referencing kinds (length-weight conversions, weight category treatments, set durations,
 * species length steps, zone strata and activities) before calling the inherited delete.
 * findAllUsages calls findUsages once for each of the same six classes, so adding a new
 * referencing kind means changing delete, findUsages and findAllUsages together.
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

public abstract class OceanDAOAbstract<E extends Ocean> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast; Ocean.class is reported for any E.
        return (Class<E>) Ocean.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Ocean;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // References are cleared one kind at a time before super.delete so that no referencing row
        // points at the removed ocean; the equals check leaves rows whose ocean differs untouched.
        List<LengthWeightConversion> lengthWeightConversions = getContext().getDAO(LengthWeightConversion.class).findAllByProperties("ocean", entity);
        for (LengthWeightConversion item : lengthWeightConversions) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        List<WeightCategoryTreatment> weightCategoryTreatments = getContext().getDAO(WeightCategoryTreatment.class).findAllByProperties("ocean", entity);
        for (WeightCategoryTreatment item : weightCategoryTreatments) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        List<SetDuration> setDurations = getContext().getDAO(SetDuration.class).findAllByProperties("ocean", entity);
        for (SetDuration item : setDurations) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        List<SpeciesLengthStep> speciesLengthSteps = getContext().getDAO(SpeciesLengthStep.class).findAllByProperties("ocean", entity);
        for (SpeciesLengthStep item : speciesLengthSteps) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        List<ZoneStratumAware> zoneStratumAwares = getContext().getDAO(ZoneStratumAware.class).findAllByProperties("ocean", entity);
        for (ZoneStratumAware item : zoneStratumAwares) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        // Activity comes from the data package, so deleting a reference ocean also edits
        // data-package Activity rows.
        List<Activity> activities = getContext().getDAO(Activity.class).findAllByProperties("ocean", entity);
        for (Activity item : activities) {
            if (entity.equals(item.getOcean())) {
                item.setOcean(null);
            }
        }
        // Reached only once all six kinds have been detached; an exception from any lookup above
        // stops the method before this call.
        super.delete(entity);
    }

    /**
     * Single-result lookup on the int code; findAllByCode returns all matches.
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

    /**
     * The libelle lookups pass the label string straight to the inherited query.
     */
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

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Wildcard-typed so that raw DAO lists can be appended; it is cast back to List<U>
        // unchecked on return.
        List<?> result = new ArrayList<U>();

        // Each branch tests exact class identity, and since the six classes differ at most one
        // branch matches per call; an unknown type gives an empty list.
        if (type == WeightCategoryTreatment.class) {
            WeightCategoryTreatmentDAO dao = (WeightCategoryTreatmentDAO) getContext().getDAO(WeightCategoryTreatment.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        if (type == SetDuration.class) {
            SetDurationDAO dao = (SetDurationDAO) getContext().getDAO(SetDuration.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        if (type == SpeciesLengthStep.class) {
            SpeciesLengthStepDAO dao = (SpeciesLengthStepDAO) getContext().getDAO(SpeciesLengthStep.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        if (type == LengthWeightConversion.class) {
            LengthWeightConversionDAO dao = (LengthWeightConversionDAO) getContext().getDAO(LengthWeightConversion.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        // ZoneStratumAware lives in the zone subpackage; its DAO exposes the same findAllByOcean
        // finder as the others.
        if (type == ZoneStratumAware.class) {
            ZoneStratumAwareDAO dao = (ZoneStratumAwareDAO) getContext().getDAO(ZoneStratumAware.class);
            List tmp = dao.findAllByOcean(entity);
            result.addAll(tmp);
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The capacity of six matches the six referencing kinds; only non-empty lists are put, so
        // an unused ocean gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(6);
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
        list = findUsages(SpeciesLengthStep.class, entity);
        if (!list.isEmpty()) {
            result.put(SpeciesLengthStep.class, list);
        }
        list = findUsages(LengthWeightConversion.class, entity);
        if (!list.isEmpty()) {
            result.put(LengthWeightConversion.class, list);
        }
        list = findUsages(ZoneStratumAware.class, entity);
        if (!list.isEmpty()) {
            result.put(ZoneStratumAware.class, list);
        }
        // Iteration order of the returned map is that of HashMap, not the order of the lookups
        // above.
        return result;
    }

}
