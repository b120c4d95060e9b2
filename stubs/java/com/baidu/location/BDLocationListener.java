// Stand-in for the Baidu location SDK (no registry serves it): reports the position set in Java system properties (baidu.location.*); no device location.
package com.baidu.location;

/** Receives location results from a started LocationClient. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
