package fr.caldalio.t3.entities.reference;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Contract of the reference entities, each known by a code.
 */
public interface T3ReferenceEntity extends TopiaEntity {

    /**
     * @return the code of this reference
     */
    int getCode();
}
