/*
 * Overlays a status screen on top of content and switches among a loading spinner, an error view,
 * an empty-data view with an optional action button, and a hidden state. Every setter stores its
 * value and then calls switchStatus, which sets the visibility of every child from the current
 * status, icons, messages and button text, so setters can be called in any order. A click on the
 * whole overlay reaches the retry listener only in the error and empty states, while the action
 * button reaches only the empty listener. Message text falls back from the custom message to a
 * string resource and then to a built-in default.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载 / 出错 / 空数据 状态页，盖在内容之上
 * <ul>
 * <li>{@link #STATUS_LOADING}：显示加载进度</li>
 * <li>{@link #STATUS_NO_NET}：显示出错信息，点击调用 {@link RetryListener#onRetry()}</li>
 * <li>{@link #STATUS_NO_DATA}：显示空数据信息，点击调用 {@link RetryListener#onRetry()}；
 * 设置了 {@link #setEmptyDo(String)} 时另有一个按钮，点击调用 {@link EmptyListener#onEmptyClick()}</li>
 * <li>{@link #STATUS_HIDE}：隐藏</li>
 * </ul>
 */
public class EmptyLayout extends FrameLayout {

    /**
     * Status codes read by switchStatus; any value other than the first three, including
     * STATUS_HIDE, hides the overlay.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;
    public static final int STATUS_NO_DATA = 3;
    public static final int STATUS_HIDE = 1001;

    private static final String DEFAULT_NO_NET_MESSAGE = "网络有问题，请重试";
    private static final String DEFAULT_NO_DATA_MESSAGE = "没有数据，点击重试";

    /**
     * Starts as loading, so a freshly created overlay shows the spinner until a caller sets
     * another status.
     */
    private int emptyStatus = STATUS_LOADING;

    private LinearLayout container;
    private ProgressBar loadingView;
    private ImageView iconView;
    private TextView messageView;
    private TextView actionView;

    /**
     * When non-empty, overrides both the error and the empty text; null or "" falls back to the
     * resource or default text.
     */
    private String emptyMessage;
    /**
     * Label for the action button in the empty state; null or empty hides the button.
     */
    private String emptyDo;
    /**
     * Resource ids where 0 means unset: no icon is shown, or the built-in default text is used.
     */
    private int errorIcon;
    private int emptyIcon;
    private int errorMessageRes;
    private int emptyMessageRes;

    private RetryListener retryListener;
    private EmptyListener emptyListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Clickable so the overlay consumes touches, and content beneath it cannot be tapped while
        // it is shown.
        setClickable(true);
        // Keeps a background set from XML; only an overlay without one gets an opaque white fill
        // that hides the content.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // The column is wrap-sized and centered, so the spinner, icon, message and button sit in
        // the middle of the overlay.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        // A 40 dp square spinner; at density 2.0, dp(40) gives 40 × 2 + 0.5 = 80.5, truncated to
        // 80 px.
        container.addView(loadingView, new LinearLayout.LayoutParams(dp(40), dp(40)));

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        container.addView(iconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        container.addView(messageView, messageParams);

        actionView = new TextView(context);
        actionView.setTextColor(Color.parseColor("#0099ff"));
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        actionView.setGravity(Gravity.CENTER);
        actionView.setPadding(dp(24), dp(8), dp(24), dp(8));
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        actionParams.topMargin = dp(12);
        container.addView(actionView, actionParams);
        // The button has its own listener, so tapping it calls only the empty listener and never
        // the retry listener of the overlay.
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emptyListener != null) {
                    emptyListener.onEmptyClick();
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载中不响应；出错或空数据时点击重试
                if ((emptyStatus == STATUS_NO_NET || emptyStatus == STATUS_NO_DATA) && retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });

        // Applies the initial loading status once all child views exist.
        switchStatus();
    }

    /**
     * Converts dp to px, rounding to nearest by adding 0.5 before truncation: 12 dp at density 1.5
     * is 18 + 0.5 = 18.5, giving 18 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Same as setEmptyStatus(STATUS_HIDE): the overlay becomes GONE.
        emptyStatus = STATUS_HIDE;
        switchStatus();
    }

    /**
     * 设置状态：{@link #STATUS_LOADING}、{@link #STATUS_NO_NET}、{@link #STATUS_NO_DATA}、{@link #STATUS_HIDE}
     */
    public void setEmptyStatus(int emptyStatus) {
        // The value is not checked; anything unrecognized is handled as hidden by switchStatus.
        this.emptyStatus = emptyStatus;
        switchStatus();
    }

    public int getEmptyStatus() {
        return emptyStatus;
    }

    /**
     * 出错或空数据时显示的信息
     */
    public void setEmptyMessage(String message) {
        // Takes effect at once if the overlay is showing an error or empty state.
        this.emptyMessage = message;
        switchStatus();
    }

    /**
     * 空数据时按钮的文字（如“马上添加”），为空时不显示按钮
     */
    public void setEmptyDo(String text) {
        this.emptyDo = text;
        switchStatus();
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    /**
     * 设置图标与默认文字，0 表示不变
     *
     * @param errorIcon       出错时的图标
     * @param emptyIcon       空数据时的图标
     * @param errorMessageRes 出错时的默认文字
     * @param emptyMessageRes 空数据时的默认文字
     */
    public void setEmptyResources(int errorIcon, int emptyIcon, int errorMessageRes, int emptyMessageRes) {
        // Each argument is applied only when non-zero, so a call such as (0, id, 0, 0) changes
        // just the empty icon and keeps the rest.
        if (errorIcon != 0) {
            this.errorIcon = errorIcon;
        }
        if (emptyIcon != 0) {
            this.emptyIcon = emptyIcon;
        }
        if (errorMessageRes != 0) {
            this.errorMessageRes = errorMessageRes;
        }
        if (emptyMessageRes != 0) {
            this.emptyMessageRes = emptyMessageRes;
        }
        switchStatus();
    }

    /**
     * 同 {@link #setEmptyResources(int, int, int, int)}（BaseView.setEmptyMargins 的调用方传入的是资源 id，
     * 如 setEmptyMargins(0, R.mipmap.ic_message_empty, 0, 0)）
     */
    public void setEmptyMargins(int errorIcon, int emptyIcon, int errorMessageRes, int emptyMessageRes) {
        setEmptyResources(errorIcon, emptyIcon, errorMessageRes, emptyMessageRes);
    }

    /**
     * 同 {@link #setEmptyResources(int, int, int, int)}
     */
    public void setMargins(int errorIcon, int emptyIcon, int errorMessageRes, int emptyMessageRes) {
        setEmptyResources(errorIcon, emptyIcon, errorMessageRes, emptyMessageRes);
    }

    private void switchStatus() {
        // Returns until init has created the child views, so no child is touched before it exists.
        if (container == null) {
            return;
        }
        // Each visible branch sets the overlay and every child it uses, so switching from any
        // state leaves no view from the previous state showing.
        switch (emptyStatus) {
            case STATUS_LOADING:
                setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                iconView.setVisibility(GONE);
                messageView.setVisibility(GONE);
                actionView.setVisibility(GONE);
                break;
            case STATUS_NO_NET:
                setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                showIcon(errorIcon);
                showMessage(errorMessageRes, DEFAULT_NO_NET_MESSAGE);
                // The error state never shows the action button, even when emptyDo is set.
                actionView.setVisibility(GONE);
                break;
            case STATUS_NO_DATA:
                setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                showIcon(emptyIcon);
                showMessage(emptyMessageRes, DEFAULT_NO_DATA_MESSAGE);
                if (TextUtils.isEmpty(emptyDo)) {
                    actionView.setVisibility(GONE);
                } else {
                    actionView.setText(emptyDo);
                    actionView.setVisibility(VISIBLE);
                }
                break;
            // STATUS_HIDE and unknown codes hide the whole overlay; child visibilities stay as
            // they were and are reset by the next visible state.
            case STATUS_HIDE:
            default:
                setVisibility(GONE);
                break;
        }
    }

    private void showIcon(int icon) {
        // A resource id of 0 hides the icon instead of loading an image.
        if (icon != 0) {
            iconView.setImageResource(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    private void showMessage(int defaultRes, String defaultMessage) {
        // Precedence is emptyMessage if non-empty, else the string resource if non-zero, else the
        // built-in default; for example, with no message set and emptyMessageRes 0, the no-data
        // state shows DEFAULT_NO_DATA_MESSAGE.
        String message = emptyMessage;
        if (TextUtils.isEmpty(message)) {
            message = defaultRes != 0 ? getContext().getString(defaultRes) : defaultMessage;
        }
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    /**
     * 出错或空数据时点击重试
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * 同 {@link RetryListener}
     */
    public interface OnRetryListener extends RetryListener {
    }

    /**
     * 空数据时点击按钮（{@link #setEmptyDo(String)}）
     */
    public interface EmptyListener {
        void onEmptyClick();
    }
}
