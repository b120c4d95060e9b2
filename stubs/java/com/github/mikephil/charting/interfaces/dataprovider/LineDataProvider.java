// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** What a line chart offers to its formatters. */
public interface LineDataProvider {
    LineData getLineData();
}
