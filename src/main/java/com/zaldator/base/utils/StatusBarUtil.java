/*
 * Colours the status bar and lets window content extend under it, doing nothing for a null
 * activity or below API 21. Every colour path ends in setStatusBarColor(Activity, int), which
 * makes the window draw its own bar background. The translucent variants then add layout flags on
 * the decor view. setStatusBarPadding moves a toolbar down by the bar height so it is not covered.
 * A weak map shared by all calls records which views were already padded, so repeated calls do not
 * stack the padding. Several public methods only forward to setTranslucent.
 */
package com.zaldator.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 状态栏颜色与沉浸式（API 21 以上生效）
 */
public class StatusBarUtil {

    /**
     * 标记已为状态栏加过顶部内边距的 View，避免重复添加
     */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private StatusBarUtil() {
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // Window.setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flags are set before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 设置状态栏颜色并叠加一层透明度为 alpha（0-1）的黑色；颜色不是完全不透明时内容延伸到状态栏下
     */
    public static void setStatusBarColor(Activity activity, int color, float alpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Clamps alpha into 0..1, so 1.5 gives opaque black and -0.2 leaves the colour unchanged.
        float a = Math.max(0f, Math.min(1f, alpha));
        int colorAlpha = Color.alpha(color);
        // Each RGB channel is scaled toward 0 and the alpha is raised toward 255, with +0.5
        // rounding to nearest. Example: transparent colour (alpha 0) with alpha 0.5 gives
        // resultAlpha 0 + 255*0.5 + 0.5 = 128. Opaque red 200 with alpha 0.5 gives alpha 255 and
        // red 200*0.5 + 0.5 = 100.
        int resultAlpha = (int) (colorAlpha + (255 - colorAlpha) * a + 0.5f);
        int red = (int) (Color.red(color) * (1 - a) + 0.5f);
        int green = (int) (Color.green(color) * (1 - a) + 0.5f);
        int blue = (int) (Color.blue(color) * (1 - a) + 0.5f);
        setStatusBarColor(activity, Color.argb(resultAlpha, red, green, blue));
        // The test uses the input colour's alpha, not the blended one, so transparent plus alpha
        // 0.5 still lays content under the bar.
        if (colorAlpha < 255) {
            layoutBehindStatusBar(activity);
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucent(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        setStatusBarColor(activity, Color.TRANSPARENT);
        layoutBehindStatusBar(activity);
    }

    /**
     * 透明状态栏，并给标题栏加上状态栏高度的顶部内边距
     */
    public static void setTranslucent(Activity activity, View toolbar) {
        setTranslucent(activity);
        setStatusBarPadding(activity, toolbar);
    }

    /**
     * 同 {@link #setTranslucent(Activity)}
     */
    public static void setTranslucentStatus(Activity activity) {
        setTranslucent(activity);
    }

    /**
     * 同 {@link #setTranslucent(Activity, View)}
     */
    public static void setStatusBar(Activity activity, View toolbar) {
        setTranslucent(activity, toolbar);
    }

    /**
     * 同 {@link #setTranslucent(Activity, View)}
     */
    public static void adjustToolbar(Activity activity, View toolbar) {
        setTranslucent(activity, toolbar);
    }

    /**
     * 给 view 加上状态栏高度的顶部内边距（固定高度时一并加高），只加一次
     */
    public static void setStatusBarPadding(Activity activity, View view) {
        // Below API 21 the status bar is not drawn over content, so no padding is added there.
        if (activity == null || view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Makes a second call on the same view a no-op, so its padding and height grow by the bar
        // height only once.
        if (PADDED.containsKey(view)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height is increased. MATCH_PARENT and WRAP_CONTENT are negative and 0
        // is excluded, so those keep their size. Example: height 168px with a 72px bar becomes
        // 240px and paddingTop rises by 72, so the original content area is kept.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        // The view is marked only after it has been changed, so an early return above leaves it
        // eligible for a later call.
        PADDED.put(view, Boolean.TRUE);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's own dimen by name. getIdentifier returns 0 when it is not found.
        // activity must not be null here.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        // Fallback when the platform dimen is missing: 24dp converted to pixels.
        return DensityUtil.dip2px(activity, 24);
    }

    private static void layoutBehindStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The new flags are ORed into the current ones so flags set elsewhere survive.
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
