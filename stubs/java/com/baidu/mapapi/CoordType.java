// Stand-in for the Baidu map SDK (no registry serves it): keeps markers and map status; no map is drawn.
package com.baidu.mapapi;

/** Coordinate system used by the map SDK. */
public enum CoordType {
    BD09LL,
    GCJ02
}
