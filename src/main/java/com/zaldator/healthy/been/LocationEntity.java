/*
 * Holds one navigation destination: a latitude, a longitude and an address text, all set by the
 * constructor and publicly writable afterwards.
 */
package com.zaldator.healthy.been;

/**
 * 导航目的地
 */
public class LocationEntity {

    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lng;

    /**
     * 地址
     */
    public String address;

    public LocationEntity(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }
}
