/*
 * Narrows the UserDatabase DAO to UserOutputDatabase by overriding the entity class and the
 * T3UserEntityEnum constant it reports.
 */
package fr.caldalio.t3.entities.user;

/**
 * DAO of the {@link UserOutputDatabase} entity.
 */
public abstract class UserOutputDatabaseDAOAbstract<E extends UserOutputDatabase> extends UserDatabaseDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) UserOutputDatabase.class;
    }

    @Override
    public T3UserEntityEnum getTopiaEntityEnum() {
        return T3UserEntityEnum.UserOutputDatabase;
    }

}
