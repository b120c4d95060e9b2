/*
 * Null-safe string checks: emptiness treats whitespace-only text as empty, and equality treats two
 * nulls as equal.
 */
package com.zaldator.base.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * null、空串或只含空白时为 true
     */
    public static boolean isEmpty(CharSequence str) {
        // String.trim strips only chars up to U+0020, so "  \n" counts as empty.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 两个字符串内容相同（都为 null 也算相同）
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 同 {@link #isEqual(String, String)}
     */
    public static boolean isEquals(String a, String b) {
        return isEqual(a, b);
    }
}
