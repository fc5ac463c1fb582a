/*
 * Data access for WeightCategoryLogBook reference rows, built on the Topia generic DAO. It offers
 * lookups by code, libelle, maximumWeight and species, creation from a code and species pair, and
 * tracking of the ElementaryCatch rows that point at a category. delete first detaches each
 * ElementaryCatch found linked to the entity and only then hands off to the parent delete.
 * findUsages and findAllUsages report those same links without changing them.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.ElementaryCatch;
import fr.caldalio.t3.entities.data.ElementaryCatchDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WeightCategoryLogBookDAOAbstract<E extends WeightCategoryLogBook> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: the base WeightCategoryLogBook class is returned whatever
        // subclass E is bound to.
        return (Class<E>) WeightCategoryLogBook.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WeightCategoryLogBook;
    }

    @Override
    public void delete(E entity) throws TopiaException {

        // Remove this entity from all elementaryCatchs containing it
        List<ElementaryCatch> list = getContext().getDAO(ElementaryCatch.class).findAllByProperties("weightCategoryLogBook", entity);
        for (ElementaryCatch item : list) {
            // The query already filters on this property, so this check only nulls links that
            // really point at this entity, before the parent delete removes it.
            if (entity.equals(item.getWeightCategoryLogBook())) {
                item.setWeightCategoryLogBook(null);
            }
        }
        super.delete(entity);
    }

    public E findByNaturalId(int code, Species species) throws TopiaException {
        // Both code and species must match, since the natural key is the pair and not the code
        // alone.
        return findByProperties("code", code, "species", species);
    }

    public boolean existByNaturalId(int code, Species species) throws TopiaException {
        return existByProperties("code", code, "species", species);
    }
    
    @Deprecated
    public E create(int code, Species species) throws TopiaException {
        return create("code", code,
                      "species", species);
    }
    
    public E createByNaturalId(int code, Species species) throws TopiaException {
        return create("code", code,
                      "species", species);
    }
    
    /**
     * Same call as createByNaturalId: code and species are the only values passed to create.
     */
    public E createByNotNull(int code, Species species) throws TopiaException {
        return create("code", code,
                      "species", species);
    }

    public E findByCode(int v) throws TopiaException {
        E result = findByProperty("code", v);
        return result;
    }

    public List<E> findAllByCode(int v) throws TopiaException {
        List<E> result = findAllByProperty("code", v);
        return result;
    }

    public E findByLibelle(String v) throws TopiaException {
        E result = findByProperty("libelle", v);
        return result;
    }

    public List<E> findAllByLibelle(String v) throws TopiaException {
        List<E> result = findAllByProperty("libelle", v);
        return result;
    }

    public E findByMaximumWeight(float v) throws TopiaException {
        E result = findByProperty("maximumWeight", v);
        return result;
    }

    public List<E> findAllByMaximumWeight(float v) throws TopiaException {
        List<E> result = findAllByProperty("maximumWeight", v);
        return result;
    }

    public E findBySpecies(Species v) throws TopiaException {
        E result = findByProperty("species", v);
        return result;
    }

    public List<E> findAllBySpecies(Species v) throws TopiaException {
        List<E> result = findAllByProperty("species", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List result = new ArrayList();
        // The type is compared by identity, so only the exact ElementaryCatch class is served; any
        // other class, subclasses included, gets back the new empty list.
        if (type == ElementaryCatch.class) {
            ElementaryCatchDAO dao = (ElementaryCatchDAO) getContext().getDAO(ElementaryCatch.class);
            List tmp = dao.findAllByWeightCategoryLogBook(entity);
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);

        List<? extends TopiaEntity> list;
        list = findUsages(ElementaryCatch.class, entity);
        // Empty results are left out, so a category nothing refers to yields an empty map rather
        // than a key with an empty list.
        if (!list.isEmpty()) {
            result.put(ElementaryCatch.class, list);
        }

        return result;
    }

}
