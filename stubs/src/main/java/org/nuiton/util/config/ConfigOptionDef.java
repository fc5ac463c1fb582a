/*
 * Stand-in, not part of the project itself: no nuiton-utils version served on Maven Central holds
 * org.nuiton.util.config.ConfigOptionDef, which T3ConfigurationOption implements. This interface
 * takes its place and extends the served ApplicationConfig.OptionDef (same nine methods), so the
 * options load into the real ApplicationConfig.
 */
package org.nuiton.util.config;

import org.nuiton.util.ApplicationConfig;

/**
 * Definition of one configuration option: its key, type, description and default value.
 */
public interface ConfigOptionDef extends ApplicationConfig.OptionDef {

    @Override
    String getKey();

    @Override
    Class<?> getType();

    @Override
    String getDescription();

    @Override
    String getDefaultValue();

    @Override
    boolean isTransient();

    @Override
    boolean isFinal();

    @Override
    void setDefaultValue(String defaultValue);

    @Override
    void setTransient(boolean newValue);

    @Override
    void setFinal(boolean newValue);
}
