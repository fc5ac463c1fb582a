/*
 * Concrete user database entity whose toDTO copies description, login and url through the
 * notifying getters and stores the persistence id as the DTO's id.
 */
package fr.caldalio.t3.entities.user;

/**
 * Bean implementation
 */
public class UserDatabaseImpl extends UserDatabaseAbstract {

    private static final long serialVersionUID = -5437038405631203374l;

    @Override
    public UserDatabaseDTO toDTO() {
        UserDatabaseDTO result = new UserDatabaseDTOImpl();
        result.setDescription(getDescription());
        result.setLogin(getLogin());
        result.setUrl(getUrl());
        result.setId(getTopiaId());
        return result;
    }
}
