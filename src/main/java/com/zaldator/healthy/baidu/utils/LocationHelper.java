/*
 * Static helpers that drive a BaiduLocationService in a fixed order. Starting adjusts the shared
 * default option, applies it, registers the listener exactly once and then starts; stopping
 * removes the listener first.
 */
package com.zaldator.healthy.baidu.utils;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.zaldator.healthy.baidu.location.BaiduLocationService;

/**
 * 定位的开始与结束
 */
public class LocationHelper {

    /**
     * 只定位一次
     */
    public static final int MODE_ONCE = 1;

    /**
     * 连续定位时的间隔（ms）
     */
    private static final int SCAN_SPAN = 5000;

    private LocationHelper() {
    }

    /**
     * 开始定位
     *
     * @param mode     {@link #MODE_ONCE} 只定位一次，其它值每 5 秒定位一次
     * @param listener 定位结果的回调
     */
    public static void startLocation(BaiduLocationService service, int mode, BDLocationListener listener) {
        if (service == null) {
            return;
        }
        LocationClientOption option = service.getDefaultLocationClientOption();
        // Mode 1 gives a scan span of 0, meaning one fix. Any other mode, such as 2, gives 5000 ms
        // between fixes.
        option.setScanSpan(mode == MODE_ONCE ? 0 : SCAN_SPAN);
        service.setLocationOption(option);
        // Unregistering first keeps a repeated start from registering the same listener twice.
        service.unregisterListener(listener);
        service.registerListener(listener);
        service.start();
    }

    /**
     * 结束定位并移除回调
     */
    public static void stopLocation(BaiduLocationService service, BDLocationListener listener) {
        if (service == null) {
            return;
        }
        service.unregisterListener(listener);
        // stop halts the one shared client, so other registered listeners stop receiving fixes
        // too.
        service.stop();
    }
}
