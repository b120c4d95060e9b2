// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

/** The chart's description label. */
public class Description extends ComponentBase {
    private String text = "Description Label";
    private MPPointF position;

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        position = new MPPointF(x, y);
    }

    public MPPointF getPosition() {
        return position;
    }
}
