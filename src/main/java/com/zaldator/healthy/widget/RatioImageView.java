/*
 * Sizes an ImageView from its width by a ratio; for example, a width of 300 px with ratio 0.75
 * measures 300 × 225.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 按宽度的比例确定高度的 ImageView：高度 = 宽度 × mHeightRatio（mHeightRatio 不大于 0 时按正常测量）
 */
public class RatioImageView extends AppCompatImageView {

    private float mHeightRatio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高宽比
     */
    public void setmHeightRatio(float heightRatio) {
        // A relayout is requested only when the ratio actually changes.
        if (heightRatio != mHeightRatio) {
            mHeightRatio = heightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeightRatio > 0) {
            // Uses the spec size whatever its mode and sets both dimensions directly, so the
            // drawable's own size plays no part; the product is truncated, so 0.75 × 301 = 225.75
            // gives 225.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * mHeightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
