/*
 * Moves an activity's content into this frame and lets the user drag it to the right, starting
 * from a strip along the left edge. onInterceptTouchEvent records the down point and claims the
 * gesture once a mostly horizontal move past the touch slop begins inside the strip. onTouchEvent
 * then shifts the content by the finger's offset. On release, settle either slides the content off
 * to the right and finishes the activity, or springs it back to zero. dispatchDraw shades the
 * uncovered area based on the current translation, and nothing happens until attachToActivity sets
 * contentView.
 */
package com.zaldator.healthy.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 滑动返回：包住 Activity 的内容，从屏幕左边缘向右滑动时内容跟随移动，
 * 滑过三分之一宽度（或快速滑动）后松手即关闭 Activity，否则回弹
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * 从左边缘滑动
     */
    public static final int EDGE_LEFT = 1;

    private final Activity activity;
    private final int touchSlop;
    private final int minFlingVelocity;
    private View contentView;
    private int edgeFlag = EDGE_LEFT;
    private int edgeSize;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean edgeTouched;
    private VelocityTracker velocityTracker;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        ViewConfiguration configuration = ViewConfiguration.get(activity);
        touchSlop = configuration.getScaledTouchSlop();
        // The fling threshold is eight times the platform's scaled minimum fling velocity, in
        // pixels per second. onTouchEvent compares it with the tracker's X velocity.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
        // The default edge strip is 20 dp in pixels, for example 40 px at density 2.0; setEdgeSize
        // replaces it.
        edgeSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /**
     * 把 Activity 的内容放进本布局
     *
     * @param edgeFlag 触发滑动的边缘，{@link #EDGE_LEFT}
     */
    public void attachToActivity(Activity activity, int edgeFlag) {
        this.edgeFlag = edgeFlag;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Returns early when the decor has no child, or when this layout is already its first
        // child, so a second call does not wrap the layout inside itself.
        if (decorChild == null || decorChild == this) {
            return;
        }
        // The child must leave the decor before addView, because a view can have only one parent.
        // This layout then takes the child's place as a full-size decor child.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 可触发滑动的边缘宽度（px）
     */
    public void setEdgeSize(int edgeSize) {
        this.edgeSize = edgeSize;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the left edge is handled; with any other flag, or before attachment, touches get
        // default handling.
        if (contentView == null || edgeFlag != EDGE_LEFT) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Offsets are measured in raw screen coordinates, while the edge test uses X
                // relative to this layout. With a 40 px strip, a down at x = 30 arms the gesture
                // and a down at x = 50 does not.
                downX = ev.getRawX();
                downY = ev.getRawY();
                edgeTouched = ev.getX() <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (edgeTouched) {
                    float dx = ev.getRawX() - downX;
                    float dy = ev.getRawY() - downY;
                    // Claims the gesture only for rightward moves beyond the slop that are more
                    // horizontal than vertical. With a slop of 16, dx 20 and dy 5 intercepts,
                    // while dx 20 and dy 30 stays with the children.
                    if (dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that did not start in the edge strip fall back to default handling.
        if (contentView == null || !edgeTouched) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on the down keeps the later moves coming here when no child took
                // the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers a gesture that reached this view directly without interception, so
                // dragging is set here.
                if (!dragging && event.getRawX() - downX > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped at zero so moving back past the start point never shifts the content
                    // left.
                    contentView.setTranslationX(Math.max(0, event.getRawX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The tracker is read and recycled on both up and cancel, so each gesture starts
                // with a fresh one.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    // On a 1080 px wide layout, a translation over 360 px, or any release faster
                    // than the threshold, finishes the activity; otherwise the content springs
                    // back.
                    boolean finish = contentView.getTranslationX() > getWidth() / 3f || velocity > minFlingVelocity;
                    settle(finish);
                }
                dragging = false;
                edgeTouched = false;
                return true;
            default:
                return true;
        }
    }

    private void settle(final boolean finish) {
        contentView.animate()
                .translationX(finish ? getWidth() : 0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener from the content's shared animator so it does not
                        // fire again on later animations.
                        contentView.animate().setListener(null);
                        // The isFinishing check stops a second finish; the (0, 0) transition drops
                        // the window exit animation because the content has already slid away.
                        if (finish && !activity.isFinishing()) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 内容移开后，左侧露出的区域画一层由深到浅的阴影
        if (contentView != null && contentView.getTranslationX() > 0) {
            // Progress falls from 1 to 0 as the content leaves; Math.max avoids dividing by a zero
            // width. At a quarter-width translation, alpha is three quarters of 0x99.
            float progress = 1 - contentView.getTranslationX() / Math.max(1, getWidth());
            canvas.drawColor(Color.argb((int) (0x99 * progress), 0, 0, 0));
        }
        // Drawing the color before the children keeps the shade beneath the moving content.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases a tracker left over from a gesture that detachment interrupted.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }
}
