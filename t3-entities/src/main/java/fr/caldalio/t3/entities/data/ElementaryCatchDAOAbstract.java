/*
 * Provides data access for elementary catches over TopiaDAOImpl. It fixes the entity class and
 * enum constant, and it turns each property of ElementaryCatch into a pair of finders that pass
 * the property name to findByProperty or findAllByProperty. It also reports which activities
 * reference a catch. findAllUsages calls findUsages, which reaches the Activity DAO through the
 * current context.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.WeightCategoryLogBook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class ElementaryCatchDAOAbstract<E extends ElementaryCatch> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: subclasses narrowing E still get ElementaryCatch.class.
        return (Class<E>) ElementaryCatch.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ElementaryCatch;
    }

    public E findByCatchWeight(float v) throws TopiaException {
        // These literals must stay equal to the PROPERTY_ constants declared on ElementaryCatch.
        E result = findByProperty("catchWeight", v);
        return result;
    }

    public List<E> findAllByCatchWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("catchWeight", v);
        return result;
    }

    public E findByCatchWeightRf1(Float v) throws TopiaException {
        // Takes a boxed Float, so null can be passed on to the generic lookup.
        E result = findByProperty("catchWeightRf1", v);
        return result;
    }

    public List<E> findAllByCatchWeightRf1(Float v) throws TopiaException {
        List<E> result = findAllByProperty("catchWeightRf1", v);
        return result;
    }

    public E findByCatchWeightRf2(Float v) throws TopiaException {
        E result = findByProperty("catchWeightRf2", v);
        return result;
    }

    public List<E> findAllByCatchWeightRf2(Float v) throws TopiaException {
        List<E> result = findAllByProperty("catchWeightRf2", v);
        return result;
    }

    public E findByWeightCategoryLogBook(WeightCategoryLogBook v) throws TopiaException {
        E result = findByProperty("weightCategoryLogBook", v);
        return result;
    }

    public List<E> findAllByWeightCategoryLogBook(WeightCategoryLogBook v) throws TopiaException {
        List<E> result = findAllByProperty("weightCategoryLogBook", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Activity is the only referencing type handled, and other types yield an empty list. The
        // raw list from findAllContainsElementaryCatch is added to the typed result without a
        // check.
        if (type == Activity.class) {
            ActivityDAO dao = (ActivityDAO) getContext().getDAO(Activity.class);
            List tmp = dao.findAllContainsElementaryCatch(entity);
            result.addAll(tmp);
        }
        return result;
    }


    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Activity.class, entity);
        // The map stays empty when no activity uses the catch, so isEmpty on the result tells
        // whether the entity is referenced at all.
        if (!list.isEmpty()) {
            result.put(Activity.class, list);
        }
        return result;
    }
}
