/*
 * Concrete DTO bean that adds only a serialization version.
 */
package fr.caldalio.t3.entities.user;

/**
 * Bean implementation
 */
public class UserDatabaseDTOImpl extends UserDatabaseDTO {

    private static final long serialVersionUID = 1l;
}
