/*
 * Clears the computed values of entities that implement ComputedDataAware, either all four levels
 * on one entity or one level across a collection. Each method only forwards to the entity's own
 * delete method, so the entity class decides what a level removes.
 */
package fr.caldalio.t3.entities.data;

import java.util.Collection;

/**
 * Deletes the computed data of {@link ComputedDataAware} entities, level by level.
 */
public class ComputedDataHelper {

    /**
     * Protected, so only subclasses and this package can create one; every method is static.
     */
    protected ComputedDataHelper() {
        // no instance allowed
    }

    /**
     * Deletes the data computed by every level (0 to 3) of the entity.
     *
     * @param entity the entity to clean
     */
    public static void deleteComputedDatas(ComputedDataAware entity) {
        // The levels run in order 0, 1, 2, 3 on the one entity.
        entity.deleteComputedDataLevel0();
        entity.deleteComputedDataLevel1();
        entity.deleteComputedDataLevel2();
        entity.deleteComputedDataLevel3();
    }

    public static void deleteComputedDataLevel0(Collection<? extends ComputedDataAware> entities) {
        // A null collection does nothing; a null element inside it would throw
        // NullPointerException at the call.
        if (entities != null) {
            for (ComputedDataAware entity : entities) {
                entity.deleteComputedDataLevel0();
            }
        }
    }

    public static void deleteComputedDataLevel1(Collection<? extends ComputedDataAware> entities) {
        if (entities != null) {
            for (ComputedDataAware entity : entities) {
                entity.deleteComputedDataLevel1();
            }
        }
    }

    public static void deleteComputedDataLevel2(Collection<? extends ComputedDataAware> entities) {
        if (entities != null) {
            for (ComputedDataAware entity : entities) {
                entity.deleteComputedDataLevel2();
            }
        }
    }

    public static void deleteComputedDataLevel3(Collection<? extends ComputedDataAware> entities) {
        if (entities != null) {
            for (ComputedDataAware entity : entities) {
                entity.deleteComputedDataLevel3();
            }
        }
    }
}
