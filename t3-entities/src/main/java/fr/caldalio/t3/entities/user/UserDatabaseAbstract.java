/*
 * Stores the url, description and login of a database entry on top of the persistence base class,
 * and routes every get and set through pre and post read or write notifications so listeners see
 * the old and new value around each change. accept feeds the three fields to a visitor between
 * start and end, in the same order each time. getAggregate and getComposite both loop over an
 * empty list, so both return empty lists.
 */
package fr.caldalio.t3.entities.user;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * Bean abstract implementation
 */
public abstract class UserDatabaseAbstract extends TopiaEntityAbstract implements UserDatabase {

    static {
        // Only marks these keys for translation; nothing is translated when the class loads.
        I18n.n_("t3.common.userDatabase", new Object[]{});
        I18n.n_("t3.common.url", new Object[]{});
        I18n.n_("t3.common.description", new Object[]{});
        I18n.n_("t3.common.login", new Object[]{});
    }

    protected String url;


    protected String description;


    protected String login;


    private static final long serialVersionUID = 7005405730218993204L;

    /**
     * Visits url, description and login in that order, each typed as String, always bracketed by
     * start and end.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "url", String.class, url);
        visitor.visit(this, "description", String.class, description);
        visitor.visit(this, "login", String.class, login);
        visitor.end(this);
    }

    @Override
    public void setUrl(String in) {
        // The old value is captured before the write so both notifications receive the same before
        // and after pair.
        String oldValue = url;
        fireOnPreWrite("url", oldValue, in);
        url = in;
        fireOnPostWrite("url", oldValue, in);
    }

    @Override
    public String getUrl() {
        fireOnPreRead("url", url);
        String result = url;
        fireOnPostRead("url", url);
        return result;
    }

    @Override
    public void setDescription(String in) {
        String oldValue = description;
        fireOnPreWrite("description", oldValue, in);
        description = in;
        fireOnPostWrite("description", oldValue, in);
    }

    @Override
    public String getDescription() {
        fireOnPreRead("description", description);
        String result = description;
        fireOnPostRead("description", description);
        return result;
    }

    @Override
    public void setLogin(String in) {
        String oldValue = login;
        fireOnPreWrite("login", oldValue, in);
        login = in;
        fireOnPostWrite("login", oldValue, in);
    }

    @Override
    public String getLogin() {
        fireOnPreRead("login", login);
        String result = login;
        fireOnPostRead("login", login);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // pas de collection derrière cette entité
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // tmp is always empty, so the loop never runs and the result is an empty list.
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        // pas de collection derrière cette entité
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity entity : tmp) {
            // Null entries are skipped here, whereas getAggregate adds each entry without a check.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
