/*
 * Computes the great-circle distance between two LatLng points with the haversine formula on a
 * mean-radius sphere.
 */
package com.zaldator.healthy.baidu.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图计算
 */
public class BaiduMapUtils {

    /**
     * 地球平均半径（m）
     */
    private static final double EARTH_RADIUS = 6371008.8;

    private BaiduMapUtils() {
    }

    /**
     * 两点间的球面距离（m），任一点为 null 时返回 -1
     */
    public static double getDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return -1;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // min(1, …) keeps rounding from pushing asin past its domain for points that are nearly
        // opposite. Example: two equator points one degree of longitude apart give a ≈ 7.6e-5,
        // which yields about 111,195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
