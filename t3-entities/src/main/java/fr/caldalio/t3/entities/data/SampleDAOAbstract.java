/*
 * Finds samples in two ways. For a single reference (quality, type, well, landing harbour) it uses
 * the inherited findAllByProperty. For a collection (sample wells, sample species, standardised
 * sample species) it uses findAllContains with a child element. Each finder passes the Sample
 * property key and returns the inherited result as it is. SampleSpeciesDAOAbstract.findUsages
 * calls findAllContainsSampleSpecies to list the samples that hold a given SampleSpecies.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.SampleQuality;
import fr.caldalio.t3.entities.reference.SampleType;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link Sample} entity: the finders its callers use.
 */
public abstract class SampleDAOAbstract<E extends Sample> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of the interface class literal to Class<E>, so subclasses with a narrower
        // E still report Sample.
        return (Class<E>) Sample.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Sample;
    }

    /**
     * The Contains finders pass a collection property key with one element, so each returns the
     * samples whose collection holds that element rather than the samples whose property equals
     * it.
     */
    public List<E> findAllContainsSampleWell(SampleWell value) throws TopiaException {
        List<E> result = findAllContains(Sample.PROPERTY_SAMPLE_WELL, value);
        return result;
    }

    public List<E> findAllContainsSampleSpecies(SampleSpecies value) throws TopiaException {
        List<E> result = findAllContains(Sample.PROPERTY_SAMPLE_SPECIES, value);
        return result;
    }

    public List<E> findAllBySampleQuality(SampleQuality value) throws TopiaException {
        List<E> result = findAllByProperty(Sample.PROPERTY_SAMPLE_QUALITY, value);
        return result;
    }

    public List<E> findAllBySampleType(SampleType value) throws TopiaException {
        List<E> result = findAllByProperty(Sample.PROPERTY_SAMPLE_TYPE, value);
        return result;
    }

    public List<E> findAllByWell(Well value) throws TopiaException {
        List<E> result = findAllByProperty(Sample.PROPERTY_WELL, value);
        return result;
    }

    /**
     * The landing harbour is matched through findAllByProperty, like the other single references.
     */
    public List<E> findAllByLandingHarbour(Harbour value) throws TopiaException {
        List<E> result = findAllByProperty(Sample.PROPERTY_LANDING_HARBOUR, value);
        return result;
    }

    public List<E> findAllContainsStandardiseSampleSpecies(StandardiseSampleSpecies value) throws TopiaException {
        List<E> result = findAllContains(Sample.PROPERTY_STANDARDISE_SAMPLE_SPECIES, value);
        return result;
    }

}
