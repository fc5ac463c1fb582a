/*
 * Narrows the UserDatabase DAO to UserT3Database by overriding the entity class and the enum
 * constant it reports.
 */
package fr.caldalio.t3.entities.user;

/**
 * DAO of the {@link UserT3Database} entity.
 */
public abstract class UserT3DatabaseDAOAbstract<E extends UserT3Database> extends UserDatabaseDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) UserT3Database.class;
    }

    @Override
    public T3UserEntityEnum getTopiaEntityEnum() {
        return T3UserEntityEnum.UserT3Database;
    }

}
