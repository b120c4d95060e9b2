/*
 * Wraps one LocationClient built with GPS on, bd09ll coordinates, address lookup and a single-fix
 * scan span. Option changes, start and stop run under one lock, so a running client is stopped
 * before new options apply. Listeners are added and removed outside the lock. LocationHelper edits
 * the default option, applies it, registers a listener and then calls start.
 */
package com.zaldator.healthy.baidu.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务（应用内唯一，由 AppModule 提供）：封装 LocationClient
 * 默认：打开 GPS、bd09ll 坐标、返回地址信息
 */
public class BaiduLocationService {

    /**
     * Guards the client's started state across setLocationOption, start and stop.
     */
    private final Object lock = new Object();
    private final LocationClient client;
    private final LocationClientOption defaultOption;

    public BaiduLocationService(Context context) {
        synchronized (lock) {
            // The application context keeps the client from holding an activity.
            client = new LocationClient(context.getApplicationContext());
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setIsNeedAddress(true);
            // A scan span of 0 asks for one fix per start, the same value LocationHelper uses for
            // its once mode.
            defaultOption.setScanSpan(0);
            client.setLocOption(defaultOption);
        }
    }

    /**
     * 默认的定位参数
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // This is the live instance already applied to the client, so edits made through it carry
        // over to every later caller.
        return defaultOption;
    }

    /**
     * 设置定位参数
     */
    public void setLocationOption(LocationClientOption option) {
        if (option == null) {
            return;
        }
        synchronized (lock) {
            if (client.isStarted()) {
                // The client is left stopped, so callers call start afterwards to run with the new
                // option.
                client.stop();
            }
            client.setLocOption(option);
        }
    }

    public void registerListener(BDLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 开始定位（已开始时重新请求一次）
     */
    public void start() {
        synchronized (lock) {
            if (!client.isStarted()) {
                client.start();
            } else {
                // A started client is not restarted; it is asked for a fresh fix instead.
                client.requestLocation();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }

    public boolean isStarted() {
        return client.isStarted();
    }
}
