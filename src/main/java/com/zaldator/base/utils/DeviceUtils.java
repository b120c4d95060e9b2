/*
 * Produces a device identifier and caches it both in a static field and in a private
 * SharedPreferences file, so later calls return the same value even after a restart. The first
 * call tries ANDROID_ID, then IMEI, IMSI, SIM serial and Wi-Fi MAC, and falls back to a random
 * UUID. loadDeviceInfo reads the telephony and Wi-Fi values once into static fields, guarded by
 * the initialized flag; any failure there leaves that field null instead of throwing.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备相关信息
 */
public class DeviceUtils {
    static String imei;
    static String macAddress;
    static String imsi;
    static String simSerialNumber;
    private static boolean initialized;
    /**
     * Also serves as the in-memory cache; an empty value means it has not been resolved yet.
     */
    static String cachedDeviceId;

    /**
     * 获取设备ID，此方法会缓存设备ID
     * 依次取Android_Id、IMSI、SimSerialNumber、MacAddress，都为空时随机生成UUID
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        SharedPreferences prefs = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        // The default "" lets a missing key fall through to the lookup chain.
        cachedDeviceId = prefs.getString("deviceId", "");
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        try {
            // Exceptions are swallowed so the chain moves on to the next source.
            cachedDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignore) {

        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getImei(context);
        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getImsi(context);
        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getSimSerialNumber(context);
        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getMacAddress(context);
        }
        if(TextUtils.isEmpty(cachedDeviceId)){
        	cachedDeviceId=UUID.randomUUID().toString();
        }
        // commit writes synchronously on the calling thread; later calls read this stored value
        // instead of running the chain again.
        prefs.edit().putString("deviceId", cachedDeviceId).commit();
        return cachedDeviceId;
    }

    public static String getImei(Context context) {
        // The flag is set after the first load attempt whether or not it succeeded, so nulls from
        // a failed load are returned on later calls without a retry.
        if (!initialized) {
            loadDeviceInfo(context);
        }
        return imei;
    }

    public static String getMacAddress(Context context) {
        if (!initialized) {
            loadDeviceInfo(context);
        }
        return macAddress;
    }

    public static String getImsi(Context context) {
        if (!initialized) {
            loadDeviceInfo(context);
        }
        return imsi;
    }

    public static String getSimSerialNumber(Context context) {
        if (!initialized) {
            loadDeviceInfo(context);
        }
        return simSerialNumber;
    }

    public static void loadDeviceInfo(Context context) {
        try {
            // Fields read here stay null when the service is missing or a call throws, for example
            // a SecurityException without phone-state permission.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            telephonyManager.getNetworkCountryIso();
            imei = telephonyManager.getDeviceId();
            imsi = telephonyManager.getSubscriberId();
            simSerialNumber = telephonyManager.getSimSerialNumber();

        } catch (Exception ignore) {

        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                String mac = info.getMacAddress();
                if (!TextUtils.isEmpty(mac)) {
                    // Colons are stripped, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
                    macAddress = mac.replaceAll(":", "");
                }
            }
        } catch (Exception ignore) {

        }

        initialized = true;
    }

    /**
     * 获取设备平台类型
     */
    public static String getPlatformType() {
        return "2";
    }

}
