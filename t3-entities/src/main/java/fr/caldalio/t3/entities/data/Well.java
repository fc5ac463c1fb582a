/*
 * Declares the contract of a well entity: two int properties, a well number and a well position,
 * one well destiny reference, and two collections, of well plans and of well sets of all species.
 * Each collection is handled through the same group of operations: add, add-all, set, remove,
 * clear, get, lookup by topiaId, size and emptiness test. The PROPERTY_ constants give each
 * property's name as a string.
 */
package fr.caldalio.t3.entities.data;

import fr.caldalio.t3.entities.reference.WellDestiny;

import java.util.Collection;

/**
 * A well of a trip, with its well plans.
 */
public interface Well extends T3DataEntity {

    String PROPERTY_WELL_NUMBER = "wellNumber";

    String PROPERTY_WELL_POSITION = "wellPosition";

    String PROPERTY_WELL_PLAN = "wellPlan";

    String PROPERTY_WELL_DESTINY = "wellDestiny";

    String PROPERTY_WELL_SET_ALL_SPECIES = "wellSetAllSpecies";

    void setWellNumber(int wellNumber);

    int getWellNumber();

    void setWellPosition(int wellPosition);

    int getWellPosition();

    void addWellPlan(WellPlan wellPlan);

    void addAllWellPlan(Collection<WellPlan> wellPlan);

    void setWellPlan(Collection<WellPlan> wellPlan);

    void removeWellPlan(WellPlan wellPlan);

    void clearWellPlan();

    Collection<WellPlan> getWellPlan();

    /**
     * Finds one well plan of this well by its topiaId, the identifier string that ToPIA gives each
     * entity.
     */
    WellPlan getWellPlanByTopiaId(String topiaId);

    int sizeWellPlan();

    boolean isWellPlanEmpty();

    void setWellDestiny(WellDestiny wellDestiny);

    WellDestiny getWellDestiny();

    void addWellSetAllSpecies(WellSetAllSpecies wellSetAllSpecies);

    void addAllWellSetAllSpecies(Collection<WellSetAllSpecies> wellSetAllSpecies);

    void setWellSetAllSpecies(Collection<WellSetAllSpecies> wellSetAllSpecies);

    void removeWellSetAllSpecies(WellSetAllSpecies wellSetAllSpecies);

    void clearWellSetAllSpecies();

    Collection<WellSetAllSpecies> getWellSetAllSpecies();

    WellSetAllSpecies getWellSetAllSpeciesByTopiaId(String topiaId);

    int sizeWellSetAllSpecies();

    boolean isWellSetAllSpeciesEmpty();

}
