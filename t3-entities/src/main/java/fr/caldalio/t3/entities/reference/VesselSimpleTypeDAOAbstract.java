/*
 * Data-access base for VesselSimpleType entities, built on the Topia DAO layer: it names the
 * entity class and enum, looks entities up by code or libelle, and tracks references held by other
 * entities. delete first detaches the VesselType and RaisingFactor2 rows that point at the entity,
 * then calls the inherited delete. findAllUsages calls findUsages once per referencing type and
 * keeps only non-empty results. Every lookup goes through DAOs taken from the shared persistence
 * context.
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

/**
 * Base DAO for VesselSimpleType. It lists two referencing types, VesselType and
 * RaisingFactor2, in delete, findUsages and findAllUsages, and those lists must stay in step.
 */
public abstract class VesselSimpleTypeDAOAbstract<E extends VesselSimpleType> extends TopiaDAOImpl<E> {

    @SuppressWarnings({"unchecked"})
    public Class<E> getEntityClass() {
        // The cast returns the base class even when E is a subtype, so a subclass needing its own
        // class has to override this.
        return (Class<E>) VesselSimpleType.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.VesselSimpleType;
    }

    // delete
    @Override
    public void delete(E vesselSimpleType) throws TopiaException {
        // References are cleared before the delete so no vessel type is left pointing at the
        // removed entity; only items whose current link equals the argument are changed.
        List<VesselType> vesselTypes = getContext().getDAO(VesselType.class).findAllByProperties("vesselSimpleType", vesselSimpleType);
        for (VesselType item : vesselTypes) {
            if (vesselSimpleType.equals(item.getVesselSimpleType())) {
                item.setVesselSimpleType(null);
            }
        }

        // Same detachment for raising factors; both loops must finish before super.delete runs.
        List<RaisingFactor2> raisingFactors = getContext().getDAO(RaisingFactor2.class).findAllByProperties("vesselSimpleType", vesselSimpleType);
        for (RaisingFactor2 item : raisingFactors) {
            if (vesselSimpleType.equals(item.getVesselSimpleType())) {
                item.setVesselSimpleType(null);
            }
        }

        super.delete(vesselSimpleType);
    }

    // findByCode
    public E findByCode(int code) throws TopiaException {
        E result = findByProperty("code", code);
        return result;
    }

    public List<E> findAllByCode(int code) throws TopiaException {
        // Unlike findByCode, this returns every entity sharing the code, or an empty list.
        List<E> result = findAllByProperty("code", code);
        return result;
    }

    // findByLibelle
    public E findByLibelle(String libelle) throws TopiaException {
        E result = findByProperty("libelle", libelle);
        return result;
    }

    public List<E> findAllByLibelle(String libelle) throws TopiaException {
        List<E> result = findAllByProperty("libelle", libelle);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E vesselSimpleType) throws TopiaException {
        // A type other than the two handled yields an empty list, not an error; each cast to
        // List<U> holds because type was just compared to that exact class.
        List<U> result = new ArrayList<U>();
        if (type == RaisingFactor2.class) {
            RaisingFactor2DAO dao = (RaisingFactor2DAO) getContext().getDAO(RaisingFactor2.class);
            List<RaisingFactor2> tmp = dao.findAllByVesselSimpleType(vesselSimpleType);
            result.addAll((List<U>) tmp);
        }
        if (type == VesselType.class) {
            VesselTypeDAO dao = (VesselTypeDAO) getContext().getDAO(VesselType.class);
            List<VesselType> tmp = dao.findAllByVesselSimpleType(vesselSimpleType);
            result.addAll((List<U>) tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E vesselSimpleType) throws TopiaException {
        // Capacity 2 fits the two referencing types; a type with no usages gets no key, so an
        // unused entity yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(2);
        List<? extends TopiaEntity> list = findUsages(RaisingFactor2.class, vesselSimpleType);
        if (!list.isEmpty()) {
            result.put(RaisingFactor2.class, list);
        }
        list = findUsages(VesselType.class, vesselSimpleType);
        if (!list.isEmpty()) {
            result.put(VesselType.class, list);
        }
        return result;
    }

} //VesselSimpleTypeDAOAbstract
