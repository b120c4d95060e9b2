/*
 * Shows text clipped to a fixed number of lines, with a tap that toggles between clipped and full
 * height. setText flags a relayout; the next onMeasure measures all lines, decides whether the
 * text exceeds the limit, clamps it while collapsed, and posts the result to OnExpandListener.
 * onClick flips the collapsed flag and line limit only for text already found expandable, updates
 * the state label and notifies OnExpandStateChangeListener.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的文字：超过 {@link #DEFAULT_MAX_COLLAPSED_LINES} 行时收起显示，点击（或调用 {@link #onClick(View)}）切换
 * <ul>
 * <li>{@link OnExpandListener#onExpand(TextView, boolean)}：设置文字并完成测量后，报告文字是否需要展开（超过收起行数）</li>
 * <li>{@link OnExpandStateChangeListener#onExpandStateChanged(TextView, boolean)}：展开/收起时回调，参数为是否已展开</li>
 * </ul>
 * {@link #setIsShowState(boolean)} 为 true 时在文字下方显示“展开全文/收起”
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public static final int DEFAULT_MAX_COLLAPSED_LINES = 3;

    /**
     * 报告文字是否可展开
     */
    public interface OnExpandListener {
        void onExpand(TextView view, boolean expandable);
    }

    /**
     * 展开/收起状态变化
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private TextView contentView;
    private TextView stateView;

    private int maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    private boolean collapsed = true;
    private boolean expandable;
    /**
     * Set by setText and consumed by the next onMeasure, so lines are counted once per new text
     * rather than on every measure.
     */
    private boolean relayout;
    private boolean showState = true;

    private OnExpandListener onExpandListener;
    private OnExpandStateChangeListener onExpandStateChangeListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setLineSpacing(0, 1.2f);
        // The text and the label both toggle through this class's onClick.
        contentView.setOnClickListener(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stateView = new TextView(context);
        stateView.setTextColor(Color.parseColor("#0099ff"));
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        stateView.setGravity(Gravity.END);
        stateView.setOnClickListener(this);
        stateView.setVisibility(GONE);
        LayoutParams stateParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 4 dp, truncated without rounding: at density 1.5 this is 6 px.
        stateParams.topMargin = (int) (4 * getResources().getDisplayMetrics().density);
        addView(stateView, stateParams);
    }

    /**
     * 设置文字（重置为收起状态）
     */
    public void setText(CharSequence text) {
        // Resets to collapsed and not expandable until the next measure decides; setVisibility
        // makes a previously hidden view measurable again.
        relayout = true;
        collapsed = true;
        expandable = false;
        contentView.setText(text);
        setVisibility(VISIBLE);
        requestLayout();
    }


    /**
     * 是否在文字下方显示“展开全文/收起”
     */
    public void setIsShowState(boolean showState) {
        this.showState = showState;
        updateState();
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.onExpandStateChangeListener = listener;
    }

    /**
     * 切换展开/收起（文字不需要展开时不处理）
     */
    @Override
    public void onClick(View v) {
        // Text within the line limit cannot toggle, so taps do nothing until onMeasure has marked
        // it expandable.
        if (!expandable) {
            return;
        }
        collapsed = !collapsed;
        // Integer.MAX_VALUE removes the limit when expanding.
        contentView.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        updateState();
        if (onExpandStateChangeListener != null) {
            onExpandStateChangeListener.onExpandStateChanged(contentView, !collapsed);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally unless new text is pending; a GONE view keeps the flag until it is
        // shown and measured.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;

        // 先按全部行数测量，判断是否超过收起行数
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: 5 lines with a limit of 3 are expandable and clamped to 3; exactly 3 lines are
        // not, and stay at full height with no label.
        expandable = contentView.getLineCount() > maxCollapsedLines;
        if (expandable && collapsed) {
            contentView.setMaxLines(maxCollapsedLines);
        }
        updateState();
        // Measures a second time because the line limit and the label visibility may have changed
        // since the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Copied into a final local so the posted task reports this measure's result; posting
        // delays the callback until the measure pass has finished.
        final boolean result = expandable;
        post(new Runnable() {
            @Override
            public void run() {
                if (onExpandListener != null) {
                    onExpandListener.onExpand(contentView, result);
                }
            }
        });
    }

    private void updateState() {
        // The label appears only when enabled and the text exceeds the limit, and its wording
        // follows the collapsed flag.
        if (showState && expandable) {
            stateView.setText(collapsed ? "展开全文" : "收起");
            stateView.setVisibility(VISIBLE);
        } else {
            stateView.setVisibility(GONE);
        }
    }
}
