/*
 * Stores the chosen server environment and a custom base URI in private SharedPreferences, and
 * hands the choice to UrlConfig, which switches the request URLs. The single eager instance is
 * reached through getInstance. Saving a setting does not apply it. The saved value takes effect
 * through init, or by passing it to UrlConfig.setUriSetting. For the Custom setting, UrlConfig
 * reads the URI back through getCustomUri, so setCustomUri must be called before Custom is
 * applied.
 */
package com.zaldator.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldator.healthy.BaseApplication;

public class Env {


    private static final String PREFS_NAME = "env_setting";
    private static final String KEY_URI_SETTING = "uri_setting";
    private static final String KEY_CUSTOM_URI = "custom_uri";

    /**
     * Looks up the preferences file on each call instead of caching it, so the application
     * instance only has to exist when a setting is first read or written.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Applies the saved setting: UrlConfig rebuilds its prefixes and ApiClient.
     */
    public void init() {
        // Reads the persisted setting, or Product if none was saved, and pushes it into UrlConfig
        // so the live URLs match the saved choice.
        UrlConfig.setUriSetting(getUriSetting());
    }

    public void setUriSetting(UriSetting setting){
        // Only persists the setting; commit writes it synchronously, and the live URLs stay as
        // they are until init or UrlConfig.setUriSetting runs.
        prefs().edit().putInt(KEY_URI_SETTING, setting.getIntValue()).commit();
    }
    public UriSetting getUriSetting(){
        return UriSetting.mapIntToValue(prefs().getInt(KEY_URI_SETTING, UriSetting.Product.getIntValue()));
    }

    public void setCustomUri(String uri){
        prefs().edit().putString(KEY_CUSTOM_URI, uri).commit();
    }
    public String getCustomUri(){
        // An unset custom URI comes back empty, which UrlConfig treats as invalid and replaces
        // with the product URL.
        return prefs().getString(KEY_CUSTOM_URI, "");
    }
    /**
     * Switches the live URLs to Product without writing to preferences, so the saved setting is
     * applied again on the next init.
     */
    public void useProductUri(){
        UrlConfig.setUriSetting(UriSetting.Product);
    }

    /**
     * The int values are what gets persisted, so changing an existing number would make saved
     * preferences resolve to a different environment.
     */
    public enum UriSetting {
        Dev(0,"开发"),
        Test(1,"测试"),
        Demo(2,"演示"),
        Product(3,"生产"),
        Custom(4,"自定义");

        private int intValue;
        private String nickname;

        UriSetting(int intValue,String nickname) {
            this.intValue = intValue;
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIntValue(){
            return intValue;
        }

        /**
         * Linear scan over the five constants. Any stored number with no match, for example 7,
         * falls back to Product rather than failing.
         */
        static UriSetting mapIntToValue(final int stateInt) {
            for (UriSetting value : UriSetting.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return Product;
        }
    }

    private static final Env INSTANCE = new Env();

    private Env() {

    }

    public static Env getInstance() {
        return INSTANCE;
    }
}
