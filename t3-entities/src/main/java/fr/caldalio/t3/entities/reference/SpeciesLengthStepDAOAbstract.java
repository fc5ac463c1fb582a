/*
 * Looks up SpeciesLengthStep rows by their species or by their ocean through the inherited
 * findAllByProperty, naming each property by the entity's PROPERTY constant.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link SpeciesLengthStep} entity: the finders its callers use.
 */
public abstract class SpeciesLengthStepDAOAbstract<E extends SpeciesLengthStep> extends TopiaDAOImpl<E> {

    /**
     * Returns the SpeciesLengthStep interface class whatever E is bound to, since a cast to a
     * generic type is not checked at run time.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SpeciesLengthStep.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SpeciesLengthStep;
    }

    public List<E> findAllBySpecies(Species value) throws TopiaException {
        List<E> result = findAllByProperty(SpeciesLengthStep.PROPERTY_SPECIES, value);
        return result;
    }

    public List<E> findAllByOcean(Ocean value) throws TopiaException {
        List<E> result = findAllByProperty(SpeciesLengthStep.PROPERTY_OCEAN, value);
        return result;
    }

}
