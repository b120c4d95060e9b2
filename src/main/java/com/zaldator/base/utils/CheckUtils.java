/*
 * Null-or-empty checks for strings, collections and plain objects, each returning true for null
 * input.
 */
package com.zaldator.base.utils;

import java.util.Collection;

/**
 * 空检测工具
 */
public class CheckUtils {


    /**
     * 判断String是否为空
     */
    public static boolean isStringEmpty(String str) {
        // trim makes whitespace-only strings count as empty: "  " gives true, " a " gives false.
        if (null == str || str.trim().length() <= 0) {
            return true;
        }
        return false;

    }

    /**
     * 判断List是否为空
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        if (null == collection || collection.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断Object是否为空
     */
    public static boolean isNull(Object obj) {
        if (null == obj) {
            return true;
        }
        return false;
    }
}
