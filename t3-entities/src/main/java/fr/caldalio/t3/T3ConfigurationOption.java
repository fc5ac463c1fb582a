/*
 * Defines the application's configuration options as enum constants, each holding a property key,
 * an i18n description key marked with n_, a default value written as a string, and the Java type
 * that value is read as. Implementing ConfigOptionDef lets a configuration loader use the
 * constants directly. Every option reports itself as transient and final, and the matching setters
 * discard any change.
 */
package fr.caldalio.t3;

import java.io.File;

import org.nuiton.util.config.ConfigOptionDef;

import static org.nuiton.i18n.I18n.n_;

public enum T3ConfigurationOption implements ConfigOptionDef {

    DATA_DIRECTORY("data.directory", n_("t3.config.data.directory.description"), "/var/local/t3", File.class),
    /**
     * The directory defaults embed ${data.directory}, which is the key of DATA_DIRECTORY, so they
     * must stay in step with that key.
     */
    INTERNAL_DB_DIRECTORY("internal.db.directory", n_("t3.config.internal.db.directory.description"), "${data.directory}/db", File.class),
    PARAMETER_PROFILE_DIRECTORY("parameterProfiles.storage.directory", n_("t3.config.parameterProfiles.storage.directory.description"), "${data.directory}/parameter-profiles", File.class),
    USER_LOG_DIRECTORY("user.log.directory", n_("t3.user.log.directory.description"), "${data.directory}/logs", File.class),
    TREATMENT_WORKING_DIRECTORY("treatment.working.directory", n_("t3.config.treatment.working.directory.description"), "${data.directory}/treatments", File.class),
    STRATUM_WEIGHT_RATIO("stratum.weightRatio", n_("t3.config.stratum.weightRatio.description"), "250", Float.class),
    RF1_MINIMUM_RATE("rf1.minimumrate", n_("t3.config.rf1.minimumrate.description"), "0.8", Float.class),
    RF1_MAXIMUM_RATE("rf1.maximumrate", n_("t3.config.rf1.maximumrate.description"), "1.2", Float.class),
    RF_TOT_MAX("rfTot.maximum", n_("t3.config.rfTot.maximum.description"), "250", Float.class),
    RF_MINUS10_MAX("rfMinus10.maximum", n_("t3.config.rfMinus10.maximum.description"), "500", Float.class),
    RF_PLUS10_MAX("rfPlus10.maximum", n_("t3.config.rfPlus10.maximum.description"), "500", Float.class),
    WEIGHTED_SET_WEIGHT("level0.weightedSetWeight", n_("t3.config.level0.weightedSetWeight.description"), "40", Float.class),
    /**
     * Species defaults are comma-separated lists declared as int[], so "1,2,3" gives three
     * entries.
     */
    LEVEL2_DEFAULT_SPECIES("level2.defaultSpecies", n_("t3.config.level2.defaultSpecies.description"), "1,2,3", int[].class),
    LEVEL3_DEFAULT_SPECIES("level3.defaultSpecies", n_("t3.config.level3.defaultSpecies.description"), "1,2,3,4,5,6", int[].class);

    protected final String key;
    
    protected final String description;
    
    protected final Class<?> type;
    
    /**
     * Unlike the other fields this is not final. setDefaultValue replaces it on the shared enum
     * constant, so every user of the option sees the new default.
     */
    protected String defaultValue;
    
    private T3ConfigurationOption(String key, String description, String defaultValue, Class<?> type) {
        this.key = key;
        this.description = description;
        this.defaultValue = defaultValue;
        this.type = type;
    }
    
    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Class<?> getType() {
        return type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean isTransient() {
        return true;
    }

    /**
     * Ignores the argument, so isTransient keeps returning true.
     */
    @Override
    public void setTransient(boolean newValue) {
        //unauthorized change
    }

    @Override
    public boolean isFinal() {
        return true;
    }

    /**
     * Ignores the argument, so isFinal keeps returning true.
     */
    @Override
    public void setFinal(boolean newValue) {
        //unauthorized change
    }
}
