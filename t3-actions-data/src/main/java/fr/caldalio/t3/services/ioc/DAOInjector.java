package fr.caldalio.t3.services.ioc;

import fr.caldalio.t3.entities.T3DAOHelper;
import fr.caldalio.t3.services.T3ServiceContext;

import java.lang.reflect.Field;

import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaException;

/**
 * Fills the {@link InjectDAO} fields of an object. All members are static.
 */
public class DAOInjector {

    protected DAOInjector() {
        // no instance allowed
    }

    /**
     * Every {@link InjectDAO} field of the target's class and of its super classes gets the DAO
     * of its entity type, taken from the transaction of the service context.
     *
     * @param serviceContext service context whose transaction gives the DAOs
     * @param target         object to fill
     * @throws TopiaException         if a DAO can not be obtained
     * @throws IllegalAccessException if a field can not be set
     */
    public static void injectDAOs(T3ServiceContext serviceContext, Object target) throws TopiaException, IllegalAccessException {
        TopiaContext transaction = serviceContext.getTransaction();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectDAO injectDAO = field.getAnnotation(InjectDAO.class);
                if (injectDAO == null) {
                    continue;
                }
                Object dao = T3DAOHelper.getDAO(transaction, injectDAO.entityType());
                field.setAccessible(true);
                field.set(target, dao);
            }
        }
    }
}
