/*
 * Provides data access for landing weight categories over the ToPIA generic DAO. Besides the
 * one-property finders, it treats code and species together as a natural id for lookup, existence
 * checks and creation. Deletion and both usage queries work through ElementaryLanding's
 * weightCategoryLanding property, which is the only link to this entity that the class handles.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.data.ElementaryLanding;
import fr.caldalio.t3.entities.data.ElementaryLandingDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class WeightCategoryLandingDAOAbstract<E extends WeightCategoryLanding> extends TopiaDAOImpl<E> {

    /**
     * The cast is unchecked because the class object is that of the WeightCategoryLanding
     * interface, not of E.
     */
    @SuppressWarnings({"unchecked"})
    public Class<E> getEntityClass() {
        return (Class<E>) WeightCategoryLanding.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.WeightCategoryLanding;
    }

    @Override
    public void delete(E entity) throws TopiaException {
        // Each elementary landing that points at this category has its link set to null before
        // super.delete runs, so none keeps a reference to the removed row.
        List<ElementaryLanding> list = getContext().getDAO(ElementaryLanding.class).findAllByProperties("weightCategoryLanding", entity);
        for (ElementaryLanding item : list) {
            if (entity.equals(item.getWeightCategoryLanding())) {
                item.setWeightCategoryLanding(null);
            }
        }
        super.delete(entity);
    }

    /**
     * Matches code and species together. For example, code 1 with species S finds only the
     * category whose code is 1 and whose species is S, not a code-1 category of another species.
     */
    public E findByNaturalId(int code, Species species) throws TopiaException {
        return findByProperties(WeightCategoryLanding.PROPERTY_CODE, code, WeightCategoryLanding.PROPERTY_SPECIES, species);
    }

    /**
     * Uses the same two-property match as findByNaturalId but answers only whether such a row
     * exists.
     */
    public boolean existByNaturalId(int code, Species species) throws TopiaException {
        return existByProperties(WeightCategoryLanding.PROPERTY_CODE, code, WeightCategoryLanding.PROPERTY_SPECIES, species);
    }

    /**
     * Hands the two natural-id properties to the generic create as name/value pairs; this method
     * does no existence check, and existByNaturalId is available for that.
     */
    public E create(int code, Species species) throws TopiaException {
        return create(WeightCategoryLanding.PROPERTY_CODE, code, WeightCategoryLanding.PROPERTY_SPECIES, species);
    }

    /**
     * Matches on code alone and ignores species; findAllByCode returns every category that shares
     * the code.
     */
    public E findByCode(int code) throws TopiaException {
        E result = findByProperty(WeightCategoryLanding.PROPERTY_CODE, code);
        return result;
    }

    public List<E> findAllByCode(int code) throws TopiaException {
        List<E> result = findAllByProperty(WeightCategoryLanding.PROPERTY_CODE, code);
        return result;
    }

    public E findBySovLibelle(String sovLibelle) throws TopiaException {
        E result = findByProperty(WeightCategoryLanding.PROPERTY_SOV_LIBELLE, sovLibelle);
        return result;
    }

    public List<E> findAllBySovLibelle(String sovLibelle) throws TopiaException {
        List<E> result = findAllByProperty(WeightCategoryLanding.PROPERTY_SOV_LIBELLE, sovLibelle);
        return result;
    }

    public E findByStarLibelle(String starLibelle) throws TopiaException {
        E result = findByProperty(WeightCategoryLanding.PROPERTY_STAR_LIBELLE, starLibelle);
        return result;
    }

    public List<E> findAllByStarLibelle(String starLibelle) throws TopiaException {
        List<E> result = findAllByProperty(WeightCategoryLanding.PROPERTY_STAR_LIBELLE, starLibelle);
        return result;
    }

    public E findBySpecies(Species species) throws TopiaException {
        E result = findByProperty(WeightCategoryLanding.PROPERTY_SPECIES, species);
        return result;
    }

    public List<E> findAllBySpecies(Species species) throws TopiaException {
        List<E> result = findAllByProperty(WeightCategoryLanding.PROPERTY_SPECIES, species);
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        // Only ElementaryLanding is checked, so any other class gets an empty list; the raw list
        // from ElementaryLandingDAO is copied into the typed result.
        if (type == ElementaryLanding.class) {
            ElementaryLandingDAO dao = (ElementaryLandingDAO) getContext().getDAO(ElementaryLanding.class);
            List tmp = dao.findAllByWeightCategoryLanding(entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Capacity 1 fits the one possible key, which is put only when at least one elementary
        // landing uses the entity; otherwise the map is empty.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(ElementaryLanding.class, entity);
        if (!list.isEmpty()) {
            result.put(ElementaryLanding.class, list);
        }
        return result;
    }
}
