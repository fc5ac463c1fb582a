package fr.caldalio.t3.services.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Marks a field that receives the DAO of an entity type, from the transaction of the service
 * context (see {@link DAOInjector}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectDAO {

    /**
     * @return the entity type whose DAO goes in the field
     */
    Class<? extends TopiaEntity> entityType();
}
