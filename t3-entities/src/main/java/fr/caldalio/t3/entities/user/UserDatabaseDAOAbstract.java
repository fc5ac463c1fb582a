/*
 * Ties the generic ToPIA DAO to UserDatabase: it reports the contract interface as its entity
 * class and the matching T3UserEntityEnum constant.
 */
package fr.caldalio.t3.entities.user;

import org.nuiton.topia.persistence.TopiaDAOImpl;

/**
 * DAO of the {@link UserDatabase} entity.
 */
public abstract class UserDatabaseDAOAbstract<E extends UserDatabase> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) UserDatabase.class;
    }

    @Override
    public T3UserEntityEnum getTopiaEntityEnum() {
        return T3UserEntityEnum.UserDatabase;
    }

}
