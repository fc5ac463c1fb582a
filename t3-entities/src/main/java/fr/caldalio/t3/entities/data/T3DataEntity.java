package fr.caldalio.t3.entities.data;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Contract of the data entities (trips, activities, samples, ...).
 */
public interface T3DataEntity extends TopiaEntity {

}
