// Stand-in for the Baidu navigation SDK 3.x (no registry serves it): no navigation engine here; init and route planning report failure.
package com.baidu.navisdk.adapter;

/** Navigation SDK logging switch. */
public class BNOuterLogUtil {
    private static volatile boolean logSwitcher;

    private BNOuterLogUtil() {
    }

    public static void setLogSwitcher(boolean enabled) {
        logSwitcher = enabled;
    }
}
