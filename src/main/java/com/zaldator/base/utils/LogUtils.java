/*
 * Thin wrappers over android.util.Log at debug, info and error level, all gated by the mutable
 * isDebug flag. The forms without a tag use TAG. debug, log, print, info and error only forward to
 * d, i and e.
 */
package com.zaldator.base.utils;

import android.util.Log;

/**
 * 日志工具（android.util.Log），isDebug 为 false 时不输出
 */
public class LogUtils {

    public static final String TAG = "healthy";

    /**
     * 是否输出日志，BaseApplication 启动时设置
     */
    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text null instead of passing null to
            // Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String msg) {
        d(TAG, msg);
    }
}
