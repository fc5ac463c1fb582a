/*
 * Binds the DAO to SampleSetSpeciesCatWeight through its entity class and enum constant; it
 * declares no finders, so callers use only the inherited methods.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.T3EntityEnum;

import java.util.List;

import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link SampleSetSpeciesCatWeight} entity: the finders its callers use.
 */
public abstract class SampleSetSpeciesCatWeightDAOAbstract<E extends SampleSetSpeciesCatWeight> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of the interface class literal to Class<E>.
        return (Class<E>) SampleSetSpeciesCatWeight.class;
    }

    @Override
    public T3EntityEnum getTopiaEntityEnum() {
        return T3EntityEnum.SampleSetSpeciesCatWeight;
    }

}
