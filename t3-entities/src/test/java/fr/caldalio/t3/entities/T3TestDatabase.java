package fr.caldalio.t3.entities;

import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import org.nuiton.i18n.I18n;
import org.nuiton.i18n.bundle.I18nBundle;
import org.nuiton.i18n.init.I18nInitializer;
import org.nuiton.topia.TopiaContext;
import org.nuiton.topia.TopiaContextFactory;

/**
 * Opens in-memory H2 databases through ToPIA, as the calling application does: nuiton-i18n is
 * initialised first (with no bundle, so messages come out as their keys).
 */
public class T3TestDatabase {

    private static final AtomicInteger COUNT = new AtomicInteger();

    static {
        I18n.init(new I18nInitializer() {
            @Override
            public I18nBundle[] resolvBundles() {
                return new I18nBundle[0];
            }
        }, Locale.ENGLISH);
    }

    /**
     * @param classes the implementation classes, as {@code topia.persistence.classes} wants them
     * @return a new root context over a new in-memory database whose schema is created
     */
    public static TopiaContext open(String classes) throws Exception {
        return open(classes, "jdbc:h2:mem:t3test" + COUNT.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
    }

    /**
     * @param classes the implementation classes, as {@code topia.persistence.classes} wants them
     * @param url     the JDBC url of the database
     * @return a new root context over this database, whose schema is created or brought up to date
     */
    public static TopiaContext open(String classes, String url) throws Exception {
        Properties config = new Properties();
        config.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        config.setProperty("hibernate.connection.driver_class", "org.h2.Driver");
        config.setProperty("hibernate.connection.url", url);
        config.setProperty("hibernate.connection.username", "sa");
        config.setProperty("hibernate.connection.password", "");
        config.setProperty("hibernate.hbm2ddl.auto", "update");
        config.setProperty("topia.persistence.classes", classes);
        return TopiaContextFactory.getContext(config);
    }

    /**
     * @return a new root context over a new data database
     */
    public static TopiaContext openData() throws Exception {
        return open(T3DAOHelper.getImplementationClassesAsString());
    }
}
