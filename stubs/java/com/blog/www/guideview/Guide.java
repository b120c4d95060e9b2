// Stand-in for GuideView (com.binioter:guideview, no registry serves it): only what this app calls.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide built by {@link GuideBuilder}: show(activity) lays a dimming overlay over the
 * activity's content with a hole around the target view and the components beside it, and tells
 * the OnVisibilityChangedListener onShown(). Unless outside touches pass through, a tap on the
 * overlay dismisses it (onDismiss()).
 */
public class Guide {

    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_RIGHT = 2;
    private static final int ANCHOR_TOP = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_START = 16;
    private static final int FIT_END = 32;

    private final GuideBuilder mConfig;
    private boolean mShouldCheckLocInWindow = true;
    private MaskView mMask;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    /** true: the target's place is taken in window coordinates; false: on-screen coordinates. */
    public void setShouldCheckLocInWindow(boolean set) {
        mShouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        if (mMask != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            content = (ViewGroup) activity.getWindow().getDecorView();
        }
        mMask = new MaskView(activity);
        mMask.setTarget(targetRect(content));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mConfig.components) {
            View view = component.getView(inflater);
            if (view != null) {
                mMask.addComponent(view, component);
            }
        }
        content.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mConfig.visibilityChangedListener != null) {
            mConfig.visibilityChangedListener.onShown();
        }
    }

    /** Removes the overlay (the tap on it calls this). */
    private void dismiss() {
        // dismiss is private in this stub, so only a tap on the overlay removes it, whereas the
        // library's Guide offers a public dismiss().
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        mMask = null;
        if (mConfig.visibilityChangedListener != null) {
            mConfig.visibilityChangedListener.onDismiss();
        }
    }

    private RectF targetRect(View content) {
        View target = mConfig.targetView;
        if (target == null) {
            return null;
        }
        int[] targetLoc = new int[2];
        int[] contentLoc = new int[2];
        if (mShouldCheckLocInWindow) {
            target.getLocationInWindow(targetLoc);
            content.getLocationInWindow(contentLoc);
        } else {
            target.getLocationOnScreen(targetLoc);
            content.getLocationOnScreen(contentLoc);
        }
        float padding = dp(content.getContext(), mConfig.highTargetPadding);
        float left = targetLoc[0] - contentLoc[0];
        float top = targetLoc[1] - contentLoc[1];
        return new RectF(left - padding, top - padding, left + target.getWidth() + padding,
                top + target.getHeight() + padding);
    }

    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The overlay: dims everything but the target's hole and places the components. */
    private final class MaskView extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<View> mViews = new ArrayList<>();
        private final List<Component> mComponents = new ArrayList<>();
        private RectF mTarget;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mPaint.setColor(Color.argb(mConfig.alpha, 0, 0, 0));
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void setTarget(RectF target) {
            mTarget = target;
        }

        void addComponent(View view, Component component) {
            mViews.add(view);
            mComponents.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            RectF target = mTarget != null ? mTarget : new RectF(0, 0, getWidth(), 0);
            for (int i = 0; i < mViews.size(); i++) {
                View view = mViews.get(i);
                Component component = mComponents.get(i);
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case ANCHOR_TOP:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.bottom;
                        break;
                    default:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                }
                x += dp(getContext(), component.getXOffset());
                y += dp(getContext(), component.getYOffset());
                view.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == FIT_START) {
                return start;
            }
            if (fitPosition == FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
            if (mTarget != null && !mConfig.overlayTarget) {
                float corner = dp(getContext(), mConfig.highTargetCorner);
                canvas.drawRoundRect(mTarget, corner, corner, mClearPaint);
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mConfig.outsideTouchable) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
