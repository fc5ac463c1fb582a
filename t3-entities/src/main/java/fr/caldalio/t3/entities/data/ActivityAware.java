package fr.caldalio.t3.entities.data;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Contract of the entities that belong to an activity.
 */
public interface ActivityAware extends TopiaEntity {

    /**
     * @return the activity of this entity
     */
    Activity getActivity();
}
