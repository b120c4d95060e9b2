// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a value of the chart is highlighted (selected) or the highlight is cleared. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
