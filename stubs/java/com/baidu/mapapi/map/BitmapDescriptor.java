// Stand-in for the Baidu map SDK (no registry serves it): keeps markers and map status; no map is drawn.
package com.baidu.mapapi.map;

/** A marker/location icon, by drawable resource id. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
