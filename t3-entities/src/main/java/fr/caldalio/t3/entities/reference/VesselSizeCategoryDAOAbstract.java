/*
 * DAO base for vessel size categories: it tells the inherited TopiaDAOImpl machinery which entity
 * interface and which T3EntityEnum constant it serves.
 */
package fr.caldalio.t3.entities.reference;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link VesselSizeCategory} entity: the finders its callers use.
 */
public abstract class VesselSizeCategoryDAOAbstract<E extends VesselSizeCategory> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast, because Java erasure allows no Class<E> literal.
        return (Class<E>) VesselSizeCategory.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.VesselSizeCategory;
    }

}
