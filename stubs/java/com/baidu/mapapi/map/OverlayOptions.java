// Stand-in for the Baidu map SDK (no registry serves it): keeps markers and map status; no map is drawn.
package com.baidu.mapapi.map;

/** What to add to the map with BaiduMap.addOverlay. */
public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
