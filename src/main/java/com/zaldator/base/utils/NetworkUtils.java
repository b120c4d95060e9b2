/*
 * Reports connectivity through ConnectivityManager's NetworkInfo API: whether any network is
 * connected, and whether Wi-Fi or mobile is active.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo info : networkInfos) {
                    // Returns on the first connected interface of any type, not just Wi-Fi or
                    // mobile.
                    if (info.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /***
     * 获取当前网络类型
     *
     * @return 0:没有网络 1：WIFI网络 2：移动网络
     */
    public static int getNetworkType(Context context) {
        int netType = 0;
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        NetworkInfo.State wifi = networkInfo != null ? networkInfo.getState() : null;
        // Wi-Fi wins when both are up. A network that is still connecting also counts, so 1 can be
        // returned before traffic can flow.
        if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
            netType = 1;
        } else {
            NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
            if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
                netType = 2;
            } else {
                // Other types such as Ethernet give 0 here, even though isNetworkConnected may
                // report true for them.
                netType = 0;
            }
        }
        return netType;
    }
}
