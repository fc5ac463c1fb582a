/*
 * Provides data access for vessel types on top of the ToPIA generic DAO, and each finder passes
 * one property name and value to findByProperty or findAllByProperty. Deleting a type first clears
 * it from the vessels that reference it. The usage queries report those same vessels, so both
 * follow Vessel's vesselType property.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class VesselTypeDAOAbstract<E extends VesselType> extends TopiaDAOImpl<E> {

    /**
     * The cast is unchecked because the class returned is that of the VesselType interface, not of
     * E.
     */
    @SuppressWarnings({"unchecked"})
    public Class<E> getEntityClass() {
        return (Class<E>) VesselType.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.VesselType;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Matching vessels have their reference set to null before super.delete removes the type,
        // so none of them is left pointing at a deleted row.
        List<Vessel> list = getContext().getDAO(Vessel.class).findAllByProperties("vesselType", entity);
        for (Vessel item : list) {
            if (entity.equals(item.getVesselType())) {
                item.setVesselType(null);
            }
        }
        super.delete(entity);
    }

    /**
     * Returns a single match by code; findAllByCode below returns every match as a list.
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

    public E findByVesselSimpleType(VesselSimpleType vesselSimpleType) throws TopiaException {
        E result = findByProperty("vesselSimpleType", vesselSimpleType);
        return result;
    }

    public List<E> findAllByVesselSimpleType(VesselSimpleType vesselSimpleType) throws TopiaException {
        List<E> result = findAllByProperty("vesselSimpleType", vesselSimpleType);
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Only Vessel is checked, so any other type yields an empty list; the raw list from
        // VesselDAO is copied into the typed result.
        if (type == Vessel.class) {
            VesselDAO dao = (VesselDAO) getContext().getDAO(Vessel.class);
            List tmp = dao.findAllByVesselType(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 fits the single possible key, Vessel, which is added only when at least one
        // vessel uses the entity; an unused type gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Vessel.class, entity);
        if (!list.isEmpty()) {
            result.put(Vessel.class, list);
        }
        return result;
    }
}
