package fr.caldalio.t3.entities.user;

import org.nuiton.i18n.I18n;

/**
 * Bean abstract implementation; every property comes from {@link UserDatabaseAbstract}.
 */
public abstract class UserOutputDatabaseAbstract extends UserDatabaseImpl implements UserOutputDatabase {

    private static final long serialVersionUID = 4190374619270335562L;

    static {
        I18n.n_("t3.common.userOutputDatabase", new Object[]{});
    }

}
