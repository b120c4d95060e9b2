// Stand-in for com.logger.core.Logger (not a library any registry serves): only what this app calls.
package com.logger.core;

import android.util.Log;

/**
 * Minimal debug logger writing to logcat.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";

    private Logger() {
    }

    public static void log(Object message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
