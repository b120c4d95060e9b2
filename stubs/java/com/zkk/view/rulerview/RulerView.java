// Stand-in for RulerView (com.zkk.view.rulerview, no registry serves it): only what this app calls.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler: the value under the centre line is chosen by dragging the scale sideways in
 * steps of perValue between minValue and maxValue. setValue places the ruler (without telling the
 * listener); a drag that changes the value calls the OnValueChangeListener.
 */
public class RulerView extends View {

    /** Told when a drag changes the ruler's value. */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private float mMinValue = 0;
    private float mMaxValue = 100;
    private float mPerValue = 1;
    private float mValue = 0;
    private OnValueChangeListener mListener;

    private final float mLineSpace;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mDragOffset;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mLineSpace = 8 * density;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(density);
        mCursorPaint.setColor(Color.GREEN);
        mCursorPaint.setStrokeWidth(3 * density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Places the ruler.
     *
     * @param selectorValue the value under the centre line
     * @param minValue      the smallest value
     * @param maxValue      the largest value
     * @param perValue      the step between two marks
     */
    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        mMinValue = minValue;
        mMaxValue = Math.max(minValue, maxValue);
        mPerValue = perValue > 0 ? perValue : 1;
        mValue = snap(selectorValue);
        mDragOffset = 0;
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    /** The nearest step value inside the range, rounded to the step's decimals. */
    private float snap(float value) {
        float clamped = Math.max(mMinValue, Math.min(mMaxValue, value));
        long steps = Math.round((clamped - mMinValue) / mPerValue);
        float snapped = Math.min(mMaxValue, mMinValue + steps * mPerValue);
        return Math.round(snapped * 1000f) / 1000f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = event.getX();
                mDragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the scale left brings larger values under the centre line.
                mDragOffset += mLastX - event.getX();
                mLastX = event.getX();
                int steps = (int) (mDragOffset / mLineSpace);
                if (steps != 0) {
                    mDragOffset -= steps * mLineSpace;
                    changeValue(mValue + steps * mPerValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeValue(float value) {
        float newValue = snap(value);
        if (newValue != mValue) {
            mValue = newValue;
            invalidate();
            if (mListener != null) {
                mListener.onValueChange(mValue);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        long first = Math.round((mMinValue - mValue) / mPerValue);
        long last = Math.round((mMaxValue - mValue) / mPerValue);
        for (long i = first; i <= last; i++) {
            float x = centerX + i * mLineSpace;
            if (x < -mLineSpace || x > getWidth() + mLineSpace) {
                continue;
            }
            long index = Math.round((mValue - mMinValue) / mPerValue) + i;
            boolean major = index % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), mLinePaint);
            if (major) {
                float markValue = Math.round((mValue + i * mPerValue) * 1000f) / 1000f;
                String text = markValue == (long) markValue ? String.valueOf((long) markValue)
                        : String.valueOf(markValue);
                canvas.drawText(text, x, height * 0.5f + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, mCursorPaint);
    }
}
