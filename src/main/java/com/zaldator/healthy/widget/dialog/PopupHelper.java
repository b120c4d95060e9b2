/*
 * Wraps a PopupWindow that dims the host activity while shown and fades it back when dismissed,
 * showing a given view either centred on screen or across the bottom. build must run first: it
 * creates the window, dims the activity at once and makes outside taps dismiss; its dismiss
 * listener then animates the window alpha back to 1 over 300 ms. The show methods store the view
 * as the content, and addClickListener walks that view's tree to attach click handlers to its leaf
 * views. The context must be an Activity, since it is cast to one to reach the window.
 */
package com.zaldator.healthy.widget.dialog;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zaldator.healthy.R;

import java.util.ArrayList;
import java.util.List;

public class PopupHelper {
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Listeners are kept so each addClickListener call can bind all of them again.
     */
    private List<OnChildClickListener> listeners = new ArrayList<>();
    private List<Object> tags = new ArrayList<>();
    private Context context;

    public PopupHelper(Context context) {
        this.context = context;
    }

    public PopupHelper build() {
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 背景半透明
        setWindowAlpha(0.5f);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taps outside the popup dismiss it and are consumed; other touches go on to the
                // popup.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeInBackground();
            }
        });
        return this;
    }

    /**
     * Needs build to have run, or popupWindow is still null.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }


    /**
     * 相对屏幕的中间显示
     */
    public PopupHelper showCenter(Activity activity, View view) {
        setContentView(view);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.PopupWindow_center_Animation);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return this;
    }

    /**
     * 在窗口底部显示
     */
    public PopupHelper showBottom(View anchor, View view) {
        setContentView(view);
        // Full width stays set on this window for later shows, replacing the wrap width from
        // build.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * If no content view is set yet, nothing is bound now; leaf views are bound only when this
     * runs again, or bindChildClicks is called, after a show.
     */
    public void addClickListener(OnChildClickListener listener) {
        listeners.add(listener);
        bindChildClicks(getContentView());
    }

    /**
     * 设置窗口的透明度
     */
    private void setWindowAlpha(float alpha) {
        // Window alpha applies to the whole activity window, so 0.5 shows it at half opacity
        // behind the popup.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        ((Activity) context).getWindow();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @TargetApi(11)
    private void fadeInBackground() {
        // Runs from 0.5, the dim value set in build, to full opacity over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.0f);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setWindowAlpha((float) animation
                        .getAnimatedValue());
            }
        });
    }

    /**
     * Recurses into nested groups; each leaf view's click reports the group it sits in directly,
     * not the root, together with the leaf's own id.
     */
    public void bindChildClicks(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View child = parent.getChildAt(i);
                if (child instanceof ViewGroup) {
                    bindChildClicks(child);
                } else {
                    for (OnChildClickListener onChildClickListener : listeners) {
                        child.setOnClickListener(v -> onChildClickListener.onChildClick(view, v.getId()));
                    }
                }
            }
        }
    }

    public interface OnChildClickListener {
        void onChildClick(View view, int childId);
    }
}
