/*
 * Data access for well destiny entities, built on the persistence library's generic DAO. Lookups
 * by code or libelle pass the property constant and value to the inherited property finders.
 * delete first clears the references held by wells, and the usage methods report which wells point
 * at a given destiny.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.Well;
import fr.caldalio.t3.entities.data.WellDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WellDestinyDAOAbstract<E extends WellDestiny> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)WellDestiny.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WellDestiny;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Wells still referring to the destiny are detached before the row is removed, so no well
        // keeps a link to a deleted destiny; the equals check skips any match that does not hold
        // this exact destiny.
        List<Well> list = getContext().getDAO(Well.class).findAllByProperties("wellDestiny", entity);
        for (Well w : list) {
            if (entity.equals(w.getWellDestiny())) {
                w.setWellDestiny(null);
            }
        }
        super.delete(entity);
    }

    /**
     * Returns a single match for the code.
     */
    public E findByCode(int v) throws TopiaException {
        E result = findByProperty(WellDestiny.PROPERTY_CODE, v);
        return result;
    }

    public List<E> findAllByCode(int v) throws TopiaException {
        List<E> result = findAllByProperty(WellDestiny.PROPERTY_CODE, v);
        return result;
    }

    public E findByLibelle(String v) throws TopiaException {
        E result = findByProperty(WellDestiny.PROPERTY_LIBELLE, v);
        return result;
    }

    public List<E> findAllByLibelle(String v) throws TopiaException {
        List<E> result = findAllByProperty(WellDestiny.PROPERTY_LIBELLE, v);
        return result;
    }

    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Only Well is checked; any other type yields an empty list.
        if (type==Well.class) {
            WellDAO dao = (WellDAO)getContext().getDAO(Well.class);
            List tmp = dao.findAllByWellDestiny(entity);
            result.addAll(tmp);
        }
        return result;
    }

    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Well.class,entity);
        // An empty map therefore means no well uses the destiny; with three matching wells the map
        // holds one entry, Well mapped to those three.
        if (!list.isEmpty()) {
            result.put(Well.class, list);
        }
        return result;
    }
}
