package fr.caldalio.t3.entities.user;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A database known by a user: where it is, how to log in, and what it is for.
 */
public interface UserDatabase extends TopiaEntity {

    String PROPERTY_URL = "url";

    String PROPERTY_DESCRIPTION = "description";

    String PROPERTY_LOGIN = "login";

    void setUrl(String url);

    String getUrl();

    void setDescription(String description);

    String getDescription();

    void setLogin(String login);

    String getLogin();

    /**
     * @return a detached copy of this database, its id being the topia id
     */
    UserDatabaseDTO toDTO();
}
