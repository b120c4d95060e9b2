/*
 * Holds process-wide settings as public static fields any class can read or overwrite, plus fixed
 * option lists for pickers, each filled once at class load by an initializer block in an anonymous
 * ArrayList subclass.
 */
package com.zaldator.healthy.config;

import com.zaldator.healthy.been.BaseTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    public static boolean citySwitchPrompted;
    public static int count;
    public static String serverUrl;
    public static String serverName;
    public static String token;
    public static String userId;

    public static String[] urlPrefixes = {"/api/news", "http://", "https://"};

    /**
     * Each entry pairs a code with a label: code "1" is 男 and code "2" is 女.
     */
    public static final List<BaseTypeInfo> genderOptions = new ArrayList<BaseTypeInfo>() {
        {
            add(new BaseTypeInfo("1", "男"));
            add(new BaseTypeInfo("2", "女"));
        }
    };

    public static final List<String> shortIndexList = new ArrayList<String>() {
        {
            for (int i = 0; i < 6; i++) {
                add(String.valueOf(i));
            }
        }
    };

    /**
     * Holds the strings "0" through "11", so months are zero-based; dayList likewise holds "0"
     * through "30" and ageList "6" through "199".
     */
    public static final List<String> monthList = new ArrayList<String>() {
        {
            for (int i = 0; i < 12; i++) {
                add(String.valueOf(i));
            }
        }
    };

    public static final List<String> dayList = new ArrayList<String>() {
        {
            for (int i = 0; i < 31; i++) {
                add(String.valueOf(i));
            }
        }
    };

    public static final List<String> ageList = new ArrayList<String>() {
        {
            for (int i = 6; i < 200; i++) {
                add(String.valueOf(i));
            }
        }
    };
}
