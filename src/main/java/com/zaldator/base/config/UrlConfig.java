/*
 * Holds the server base URL, other fixed endpoints, and request URL strings, several of which are
 * built by appending paths to baseUrl. setUriSetting picks a new baseUrl for the chosen
 * environment. It then recomputes the baseUrl-derived strings and re-initialises ApiClient, so
 * code that reads these static fields afterwards sees the new server. Strings built from
 * homeDocUrl and the WeChat endpoints do not depend on the environment.
 */
package com.zaldator.base.config;

import android.text.TextUtils;

import com.zaldator.base.api.ApiClient;

public class UrlConfig {

    public static String baseUrl ="http://203.0.113.6:8020/";

    /**
     * Captured once at class initialisation from the initial baseUrl, so choosing Dev later
     * restores that first value even after baseUrl has been reassigned.
     */
    private static final String devUrl = baseUrl;

    public static String demoUrl ="http://203.0.113.5:13395/";//演示环境

    public static String productUrl = "https://api.vendor.example/";//生产环境

    public static String testUrl = "http://192.168.2.221:8080/";//测试环境

    public static String localUrl = "http://10.1.125.81:8080/";
    public static String remoteTestUrl = "https://test.partner.example/";

    public static String homeDocUrl = "https://docs.vendor.example/";

    //微信登录获取AccessToken
    public static String wxAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token" +
            "?appid=" +
            "APPID" +
            "&secret=" +
            "SECRET" +
            "&code=" +
            "CODE" +
            "&grant_type=authorization_code";

    //微信登录获取微信頭像，名字等
    public static String wxUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?" +
            "access_token=ACCESS_TOKEN&openid=OPENID";

    /** 体质测试 **/
    public static String physiqueTestUrl = homeDocUrl+"physique-test/physiquelist.html?userId=USERID";

    /** 获取新闻列表 **/
    public static String newsListUrl = baseUrl + "api/news/list?userId=USERID";


    /** 接口地址 **/
    public static String apiUrl = baseUrl + "api/";

    /** 获取新闻详情 **/
    public static String  newsDetailUrl = baseUrl + "api/news/detail?userId=USERID&id=ID";



        /**
         * A null setting matches no branch, so baseUrl keeps its value, but the derived URLs and
         * the client are still rebuilt.
         */
        public static void setUriSetting(Env.UriSetting setting) {
            if (setting == Env.UriSetting.Dev) {
                baseUrl = devUrl;
            } else if (setting == Env.UriSetting.Test) {
                baseUrl = testUrl;
            } else if (setting == Env.UriSetting.Product) {
                baseUrl = productUrl;
            } else if (setting == Env.UriSetting.Demo) {
                baseUrl = demoUrl;
            } else if (setting == Env.UriSetting.Custom) {
                baseUrl = getCustomUri();
                // A custom value that is empty or does not start with an http or https scheme,
                // such as "host:8080/", is replaced by the product URL.
                if (TextUtils.isEmpty(baseUrl) || !(baseUrl.startsWith("http://")
                        || baseUrl.startsWith("https://"))) {
                    baseUrl = productUrl;
                }
                if(!baseUrl.endsWith("/")){
                    baseUrl += "/";
                }
            }

            //赋值各类链接前缀地址
            newsListUrl = baseUrl + "api/news/list?userId=USERID";
            apiUrl = baseUrl + "api/";//接口地址

            //获取新闻详情
            newsDetailUrl = baseUrl + "api/news/detail?userId=USERID&id=ID";
            // Runs last so the client is rebuilt only after every prefix points at the new base.
            ApiClient.init();

        }

        private static String getCustomUri() {
            return Env.getInstance().getCustomUri();

        }

}
