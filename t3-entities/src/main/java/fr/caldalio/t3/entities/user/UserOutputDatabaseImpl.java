/*
 * Concrete output database entity that adds only a serialization version.
 */
package fr.caldalio.t3.entities.user;

/**
 * Bean implementation
 */
public class UserOutputDatabaseImpl extends UserOutputDatabaseAbstract {

    private static final long serialVersionUID = 7233455209205544806l;
}
