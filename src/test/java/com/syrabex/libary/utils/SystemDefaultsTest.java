/*
 * Tests the SystemDefaults key-value store after init with the application. It covers string, long
 * and boolean round trips, contains, remove and removeAll. It also checks that a
 * SharedPreferencesBase that was never initialised drops writes and answers reads with the
 * caller's default.
 */
package com.syrabex.libary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemDefaultsTest {

    @Test
    public void valuesReadBackAsSetUntilRemoved() {
        SystemDefaults.init(RuntimeEnvironment.getApplication());
        SystemDefaults defaults = SystemDefaults.getInstance();
        defaults.setValue("name", "Ann");
        defaults.setValue("count", 3L);
        defaults.setValue("on", true);
        assertEquals("Ann", defaults.getValue("name", ""));
        assertEquals(3L, defaults.getValue("count", 0L));
        assertTrue(defaults.getValue("on", false));
        assertTrue(defaults.contains("count"));
        defaults.remove("count");
        assertFalse(defaults.contains("count"));
        // After remove, a read falls back to the default passed in, which is 0L here.
        assertEquals(0L, defaults.getValue("count", 0L));
        defaults.removeAll();
        assertFalse(defaults.contains("name"));
        // removeAll cleared the boolean too, so the read returns the false default.
        assertFalse(defaults.getValue("on", false));
    }

    @Test
    public void beforeInitWritesAreIgnoredAndReadsGiveTheDefault() {
        // A fresh SharedPreferencesBase is used instead of SystemDefaults.getInstance(), which the
        // other test may already have initialised.
        SharedPreferencesBase base = new SharedPreferencesBase();
        base.setValue("name", "Ann");
        assertEquals("none", base.getValue("name", "none"));
        assertFalse(base.contains("name"));
    }
}
