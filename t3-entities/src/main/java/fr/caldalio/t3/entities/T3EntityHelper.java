package fr.caldalio.t3.entities;

import com.google.common.base.Function;

import java.util.Collection;

/**
 * Helper methods on the entities of the model.
 */
public class T3EntityHelper {

    protected T3EntityHelper() {
        // no instance allowed
    }

    /**
     * Sums the value the function reads on each entity of the collection.
     *
     * @param entities the entities to sum (a null collection sums to 0)
     * @param function the value to read on each entity
     * @param <E>      type of entity
     * @return the total of the values
     */
    public static <E> float getTotal(Collection<E> entities, Function<E, ? extends Number> function) {
        float result = 0;
        if (entities != null) {
            for (E entity : entities) {
                result += function.apply(entity).floatValue();
            }
        }
        return result;
    }
}
