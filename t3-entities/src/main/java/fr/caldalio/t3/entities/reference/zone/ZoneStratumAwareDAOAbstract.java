/*
 * DAO base for stratum zones, extending the zone DAO with lookups by ocean and by school type;
 * both lookups are built on the inherited findAllByProperty.
 */
package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Ocean;
import fr.caldalio.t3.entities.reference.SchoolType;

import java.util.List;

import org.nuiton.topia.TopiaException;

/**
 * DAO of the {@link ZoneStratumAware} entity: the finders its callers use.
 */
public abstract class ZoneStratumAwareDAOAbstract<E extends ZoneStratumAware> extends ZoneDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The ZoneEE, ZoneET and ZoneFAO DAOs override this with their own interface.
        return (Class<E>) ZoneStratumAware.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ZoneStratumAware;
    }

    public List<E> findAllByOcean(Ocean value) throws TopiaException {
        // Matches the given instance against the ocean property name declared by ZoneStratumAware.
        List<E> result = findAllByProperty(ZoneStratumAware.PROPERTY_OCEAN, value);
        return result;
    }

    public List<E> findAllBySchoolType(SchoolType value) throws TopiaException {
        List<E> result = findAllByProperty(ZoneStratumAware.PROPERTY_SCHOOL_TYPE, value);
        return result;
    }

}
