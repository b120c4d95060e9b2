// Stand-in for the Baidu location SDK (no registry serves it): reports the position set in Java system properties (baidu.location.*); no device location.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a location to its listeners on the main thread after start() (and after
 * requestLocation()), then every scanSpan ms while started when the option's scanSpan is 1000 or
 * more. The location is read from Java system properties at each report:
 * baidu.location.latitude, baidu.location.longitude (degrees), baidu.location.province,
 * baidu.location.city, baidu.location.district, baidu.location.address, baidu.location.radius
 * (metres) and baidu.location.locType (result type; by default 161 with a position, 62 without).
 * Without latitude/longitude the position is unknown (Double.MIN_VALUE) and the result is a
 * failure of type 62.
 */
public class LocationClient {
    public static final String PROPERTY_PREFIX = "baidu.location.";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                if (started) {
                    l.onReceiveLocation(location);
                }
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public LocationClient(Context context, LocationClientOption option) {
        setLocOption(option);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more result now; 0 when started, 1 when not started (nothing is reported). */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(report);
        handler.post(report);
        return 0;
    }

    static BDLocation readLocation() {
        BDLocation location = new BDLocation();
        Double latitude = number(PROPERTY_PREFIX + "latitude");
        Double longitude = number(PROPERTY_PREFIX + "longitude");
        boolean known = latitude != null && longitude != null;
        if (known) {
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        Double radius = number(PROPERTY_PREFIX + "radius");
        if (radius != null) {
            location.setRadius(radius.floatValue());
        }
        location.setProvince(System.getProperty(PROPERTY_PREFIX + "province"));
        location.setCity(System.getProperty(PROPERTY_PREFIX + "city"));
        location.setDistrict(System.getProperty(PROPERTY_PREFIX + "district"));
        location.setAddrStr(System.getProperty(PROPERTY_PREFIX + "address"));
        Double type = number(PROPERTY_PREFIX + "locType");
        location.setLocType(type != null ? type.intValue()
                : (known ? BDLocation.TypeNetWorkLocation : BDLocation.TypeCriteriaException));
        return location;
    }

    private static Double number(String key) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
