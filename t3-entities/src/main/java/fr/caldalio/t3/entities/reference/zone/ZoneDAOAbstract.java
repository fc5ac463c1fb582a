package fr.caldalio.t3.entities.reference.zone;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link Zone} entity: the finders its callers use.
 */
public abstract class ZoneDAOAbstract<E extends Zone> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Zone.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.Zone;
    }

}
