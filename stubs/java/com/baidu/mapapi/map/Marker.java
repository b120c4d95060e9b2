// Stand-in for the Baidu map SDK (no registry serves it): keeps markers and map status; no map is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker on the map. */
public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
