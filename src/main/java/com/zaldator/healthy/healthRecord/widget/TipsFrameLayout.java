/*
 * Frame layout that hands each touch event to its registered OnTouchListener before any child sees
 * it, and consumes every touch that reaches its own onTouchEvent.
 */
package com.zaldator.healthy.healthRecord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TipsFrameLayout extends FrameLayout {

    View.OnTouchListener touchListener;

    public TipsFrameLayout(Context context) {
        super(context);
    }

    public TipsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        // Kept so that onInterceptTouchEvent can call the listener directly.
        touchListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (touchListener != null) {
                // The listener's return value decides whether this layout takes the gesture from
                // its children.
                return touchListener.onTouch(this, ev);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // An ArrayIndexOutOfBoundsException from the listener leaves the event with the
            // children.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
