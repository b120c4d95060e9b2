// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.utils;

/** The chart's drawing area; only handed to value formatters here. */
public class ViewPortHandler {
    private float chartWidth;
    private float chartHeight;

    public ViewPortHandler() {
    }

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }
}
