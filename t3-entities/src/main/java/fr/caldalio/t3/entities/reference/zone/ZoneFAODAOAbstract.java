package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;

/**
 * DAO of the {@link ZoneFAO} entity: the finders its callers use.
 */
public abstract class ZoneFAODAOAbstract<E extends ZoneFAO> extends ZoneStratumAwareDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ZoneFAO.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.ZoneFAO;
    }

}
