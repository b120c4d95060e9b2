/*
 * Reads and writes typed values in a single private preferences file, resolved through the
 * application context on every call so any Context works. Values must be read back with the type
 * they were written with. put picks the editor method from the object's class, and get picks the
 * reader from the default's class.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，所有数据存于同一个文件 {@link #FILE_NAME}
 */
public class SpUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "healthy_share_data";

    private SpUtils() {
    }

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按数据的类型保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // A null value deletes the key instead of storing anything.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types, such as Double, are stored as their toString text, so they must be read
            // back with a String default. Reading a key with a default of a different stored type
            // makes SharedPreferences throw ClassCastException.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // that follows sees the new value.
        editor.apply();
    }

    /**
     * 按默认值的类型读取，没有时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default reads the key as a string: get(ctx, k, null) returns the
        // stored string or null.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 读取字符串，没有时返回 null
     */
    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 读取字符串，没有时返回 null
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }
}
