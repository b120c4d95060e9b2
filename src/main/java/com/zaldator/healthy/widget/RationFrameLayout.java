/*
 * Sizes a FrameLayout from its width by a ratio; for example, a width of 1080 px with ratio 0.5625
 * gives 607.5, truncated to 607.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 按宽度的比例确定高度的 FrameLayout：高度 = 宽度 × heightRatio（heightRatio 不大于 0 时按正常测量）
 */
public class RationFrameLayout extends FrameLayout {

    private float heightRatio;

    public RationFrameLayout(Context context) {
        super(context);
    }

    public RationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RationFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高宽比
     */
    public void setHeightRatio(float heightRatio) {
        // A relayout is requested only when the ratio changes.
        if (heightRatio != this.heightRatio) {
            this.heightRatio = heightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * heightRatio);
            // Passing both sizes as EXACTLY makes the frame take exactly these dimensions, and its
            // children are measured against the fixed height rather than the parent's constraint.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
