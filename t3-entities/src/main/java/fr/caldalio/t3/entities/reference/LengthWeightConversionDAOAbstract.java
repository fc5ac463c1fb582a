/*
 * Gives data access for length-weight conversion rows, which are identified by a natural id made
 * of sex, begin date, species and ocean. Single-property finders cover each stored property one at
 * a time, while the natural-id methods pass all four name/value pairs together to the inherited
 * property queries. No referencing entity kind is searched here, so findUsages and findAllUsages
 * report nothing for any conversion row.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class LengthWeightConversionDAOAbstract<E extends LengthWeightConversion> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of LengthWeightConversion.class to Class<E>; the same class is returned
        // whatever E is.
        return (Class<E>) LengthWeightConversion.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.LengthWeightConversion;
    }

    /**
     * Matches all four natural-id properties at once; sexe is a primitive int, so it cannot be
     * null and is part of every query.
     */
    public E findByNaturalId(int sexe,
                             Date beginDate,
                             Species species,
                             Ocean ocean) throws TopiaException {
        return findByProperties("sexe", sexe, "beginDate", beginDate, "species", species, "ocean", ocean);
    }

    /**
     * Uses the same four criteria as findByNaturalId but answers only whether a matching row
     * exists.
     */
    public boolean existByNaturalId(int sexe,
                                    Date beginDate,
                                    Species species,
                                    Ocean ocean) throws TopiaException {
        return existByProperties("sexe", sexe, "beginDate", beginDate, "species", species, "ocean", ocean);
    }

    /**
     * Produces the same create call as createByNaturalId, which callers should use instead given
     * the deprecation mark.
     */
    @Deprecated
    public E create(int sexe,
                    Date beginDate,
                    Species species,
                    Ocean ocean) throws TopiaException {
        return create("sexe", sexe, "beginDate", beginDate, "species", species, "ocean", ocean);
    }

    public E createByNaturalId(int sexe,
                               Date beginDate,
                               Species species,
                               Ocean ocean) throws TopiaException {
        return create("sexe", sexe, "beginDate", beginDate, "species", species, "ocean", ocean);
    }

    /**
     * Creates a row from beginDate and species only; sexe and ocean are not set by this call.
     */
    public E createByNotNull(Date beginDate,
                             Species species) throws TopiaException {
        return create("beginDate", beginDate, "species", species);
    }

    /**
     * sexe is matched as an int; findAllBySexe returns every row with that value.
     */
    public E findBySexe(int value) throws TopiaException {
        E result;
        result = findByProperty("sexe", value);
        return result;
    }

    public List<E> findAllBySexe(int value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("sexe", value);
        return result;
    }

    /**
     * coefficients, toLengthRelation and toWeightRelation are string properties, passed whole to
     * the inherited query as the match value.
     */
    public E findByCoefficients(String value) throws TopiaException {
        E result;
        result = findByProperty("coefficients", value);
        return result;
    }

    public List<E> findAllByCoefficients(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("coefficients", value);
        return result;
    }

    public E findByToLengthRelation(String value) throws TopiaException {
        E result;
        result = findByProperty("toLengthRelation", value);
        return result;
    }

    public List<E> findAllByToLengthRelation(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("toLengthRelation", value);
        return result;
    }

    public E findByToWeightRelation(String value) throws TopiaException {
        E result;
        result = findByProperty("toWeightRelation", value);
        return result;
    }

    public List<E> findAllByToWeightRelation(String value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("toWeightRelation", value);
        return result;
    }

    /**
     * The date finders compare the stored beginDate or endDate with the given Date through the
     * inherited property query.
     */
    public E findByBeginDate(Date value) throws TopiaException {
        E result;
        result = findByProperty("beginDate", value);
        return result;
    }

    public List<E> findAllByBeginDate(Date value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("beginDate", value);
        return result;
    }

    public E findByEndDate(Date value) throws TopiaException {
        E result;
        result = findByProperty("endDate", value);
        return result;
    }

    public List<E> findAllByEndDate(Date value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("endDate", value);
        return result;
    }

    /**
     * The Species and Ocean finders take the referenced entity itself as the criterion.
     */
    public E findBySpecies(Species value) throws TopiaException {
        E result;
        result = findByProperty("species", value);
        return result;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("species", value);
        return result;
    }

    public E findByOcean(Ocean value) throws TopiaException {
        E result;
        result = findByProperty("ocean", value);
        return result;
    }

    public List<E> findAllByOcean(Ocean value) throws TopiaException {
        List<E> result;
        result = findAllByProperty("ocean", value);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Reports no usages for any type; a new empty list is returned on each call.
        return new ArrayList<U>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Returns an empty map, which agrees with findUsages finding nothing.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();

        return result;
    }

}
