// Stand-in for com.log.core.Logger (not a library any registry serves): only what this app calls.
package com.log.core;

import android.util.Log;

/**
 * Minimal logger writing to logcat.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
