/*
 * Serializable holder of a database's id, url, description and login, with plain getters and
 * setters that do no checks. The class is abstract, so only a concrete subclass can be created.
 */
package fr.caldalio.t3.entities.user;

import java.io.Serializable;

/**
 * Detached copy of a {@link UserDatabase}.
 */
public abstract class UserDatabaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Per UserDatabase.toDTO, this holds the topia id of the entity it was copied from.
     */
    protected String id;

    protected String url;

    protected String description;

    protected String login;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
