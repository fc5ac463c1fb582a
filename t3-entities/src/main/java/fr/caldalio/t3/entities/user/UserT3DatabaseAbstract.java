package fr.caldalio.t3.entities.user;

import org.nuiton.i18n.I18n;

/**
 * Bean abstract implementation; every property comes from {@link UserDatabaseAbstract}.
 */
public abstract class UserT3DatabaseAbstract extends UserDatabaseImpl implements UserT3Database {

    private static final long serialVersionUID = 3906081472335185211L;

    static {
        I18n.n_("t3.common.userT3Database", new Object[]{});
    }

}
