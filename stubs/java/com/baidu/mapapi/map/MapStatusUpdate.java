// Stand-in for the Baidu map SDK (no registry serves it): keeps markers and map status; no map is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map status: a new status, or centring on bounds within a pixel size. */
public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int width;
    final int height;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The status this update gives when applied to current. */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status.over(current);
        }
        if (bounds != null) {
            return new MapStatus(bounds.getCenter(), current.zoom, current.overlook, current.rotate);
        }
        return current;
    }
}
