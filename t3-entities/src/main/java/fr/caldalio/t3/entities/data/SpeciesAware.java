package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.Species;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Contract of the entities that are about one species.
 */
public interface SpeciesAware extends TopiaEntity {

    /**
     * @return the species of this entity
     */
    Species getSpecies();
}
