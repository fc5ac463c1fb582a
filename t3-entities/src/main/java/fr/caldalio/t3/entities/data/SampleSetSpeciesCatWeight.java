package fr.caldalio.t3.entities.data;

/**
 * A categorised weight of species for a set, computed from samples.
 */
public interface SampleSetSpeciesCatWeight extends T3DataEntity {

}
