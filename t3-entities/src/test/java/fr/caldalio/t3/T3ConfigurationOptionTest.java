/*
 * Loads the defaults of every T3ConfigurationOption into a fresh ApplicationConfig and reads them
 * back as a file, a float and an int array. It then sets the data directory and checks that two
 * other defaults follow it.
 */
package fr.caldalio.t3;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;
import org.nuiton.util.ApplicationConfig;

/**
 * The options loaded into nuiton's ApplicationConfig.
 */
public class T3ConfigurationOptionTest {

    @Test
    public void optionsLoadWithDefaultsTypesAndPlaceholders() throws Exception {
        ApplicationConfig config = new ApplicationConfig();
        // Only these defaults are loaded, so each value asserted before setOption comes from the
        // options' own defaults.
        config.loadDefaultOptions(T3ConfigurationOption.values());

        Assert.assertEquals(new File("/var/local/t3"), config.getOptionAsFile(T3ConfigurationOption.DATA_DIRECTORY.getKey()));
        Assert.assertEquals(250f, config.getOption(Float.class, T3ConfigurationOption.STRATUM_WEIGHT_RATIO.getKey()), 0f);
        Assert.assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6},
                                 config.getOption(int[].class, T3ConfigurationOption.LEVEL3_DEFAULT_SPECIES.getKey()));

        // a value set by the caller is carried into the options whose default uses it
        config.setOption(T3ConfigurationOption.DATA_DIRECTORY.getKey(), "/tmp/t3-data");
        // The dependent defaults are resolved when they are read, not when they are loaded:
        // setting /tmp/t3-data after loadDefaultOptions still gives /tmp/t3-data/db.
        Assert.assertEquals(new File("/tmp/t3-data/db"), config.getOptionAsFile(T3ConfigurationOption.INTERNAL_DB_DIRECTORY.getKey()));
        Assert.assertEquals(new File("/tmp/t3-data/treatments"), config.getOptionAsFile(T3ConfigurationOption.TREATMENT_WORKING_DIRECTORY.getKey()));
    }
}
