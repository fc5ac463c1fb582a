/*
 * Finds RaisingFactor2 entities by one of their reference properties: country, harbour or vessel
 * simple type. Each finder passes the property key declared on RaisingFactor2 and the wanted value
 * to the inherited findAllByProperty, and returns that list as it is. getEntityClass and
 * getTopiaEntityEnum bind the DAO to its entity; RaisingFactor2DAOImpl and RaisingFactor2DAO
 * narrow E without adding behaviour.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;
import fr.caldalio.t3.entities.reference.Country;
import fr.caldalio.t3.entities.reference.Harbour;
import fr.caldalio.t3.entities.reference.VesselSimpleType;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link RaisingFactor2} entity: the finders its callers use.
 */
public abstract class RaisingFactor2DAOAbstract<E extends RaisingFactor2> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked because the literal is typed Class<RaisingFactor2>, so a subclass
        // DAO with a narrower E still gets the interface class back.
        return (Class<E>) RaisingFactor2.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.RaisingFactor2;
    }

    public List<E> findAllByCountry(Country value) throws TopiaException {
        List<E> result = findAllByProperty(RaisingFactor2.PROPERTY_COUNTRY, value);
        return result;
    }

    public List<E> findAllByHarbour(Harbour value) throws TopiaException {
        List<E> result = findAllByProperty(RaisingFactor2.PROPERTY_HARBOUR, value);
        return result;
    }

    public List<E> findAllByVesselSimpleType(VesselSimpleType value) throws TopiaException {
        List<E> result = findAllByProperty(RaisingFactor2.PROPERTY_VESSEL_SIMPLE_TYPE, value);
        return result;
    }

}
