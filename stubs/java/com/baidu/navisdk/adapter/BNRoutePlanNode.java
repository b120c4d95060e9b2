// Stand-in for the Baidu navigation SDK 3.x (no registry serves it): no navigation engine here; init and route planning report failure.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/** A route point: longitude, latitude, name, description and coordinate system. */
public class BNRoutePlanNode implements Serializable {

    public enum CoordinateType {
        GCJ02,
        WGS84,
        BD09_MC,
        BD09LL
    }

    private final double longitude;
    private final double latitude;
    private final String name;
    private final String description;
    private final CoordinateType coordinateType;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, CoordinateType coType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.description = description;
        this.coordinateType = coType;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }
}
