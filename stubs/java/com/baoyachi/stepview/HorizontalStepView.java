// Stand-in for StepView (com.github.baoyachi:StepView, no registry serves it): only what this app calls.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of steps: an icon per step (complete / current ("attention") / default by the
 * step's state), lines between them and each step's text below. The setters chain.
 */
public class HorizontalStepView extends View {

    private static final int STEP_UNDO = -1;
    private static final int STEP_CURRENT = 0;
    private static final int STEP_COMPLETED = 1;

    private final List<StepBean> mSteps = new ArrayList<>();
    private int mTextSizeSp = 14;
    private Drawable mCompleteIcon;
    private Drawable mAttentionIcon;
    private Drawable mDefaultIcon;
    private int mCompletedLineColor = Color.WHITE;
    private int mUnCompletedLineColor = Color.LTGRAY;
    private int mCompletedTextColor = Color.WHITE;
    private int mUnCompletedTextColor = Color.LTGRAY;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The steps to show (the list is copied). */
    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        mSteps.clear();
        if (stepsBeanList != null) {
            mSteps.addAll(stepsBeanList);
        }
        requestLayout();
        invalidate();
        return this;
    }

    /** Text size in sp. */
    public HorizontalStepView setTextSize(int textSize) {
        if (textSize > 0) {
            mTextSizeSp = textSize;
        }
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable completeIcon) {
        mCompleteIcon = completeIcon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable defaultIcon) {
        mDefaultIcon = defaultIcon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable attentionIcon) {
        mAttentionIcon = attentionIcon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mCompletedLineColor = completedLineColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mUnCompletedLineColor = unCompletedLineColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int complectedTextColor) {
        mCompletedTextColor = complectedTextColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        mUnCompletedTextColor = unComplectedTextColor;
        invalidate();
        return this;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float textSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (getPaddingTop() + px(20) + px(8) + textSizePx() * 1.5f + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        float iconSize = px(20);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / count;
        float centerY = getPaddingTop() + iconSize / 2;
        mLinePaint.setStrokeWidth(px(2));
        mTextPaint.setTextSize(textSizePx());
        for (int i = 0; i < count; i++) {
            float cx = left + slot * i + slot / 2;
            if (i < count - 1) {
                boolean done = mSteps.get(i + 1).getState() != STEP_UNDO;
                mLinePaint.setColor(done ? mCompletedLineColor : mUnCompletedLineColor);
                // Lines are drawn solid for every state in this stub, while the library draws the
                // lines leading to steps not yet reached as dashed lines.
                canvas.drawLine(cx + iconSize / 2, centerY, cx + slot - iconSize / 2, centerY, mLinePaint);
            }
            StepBean step = mSteps.get(i);
            Drawable icon;
            int textColor;
            if (step.getState() == STEP_COMPLETED) {
                icon = mCompleteIcon;
                textColor = mCompletedTextColor;
            } else if (step.getState() == STEP_CURRENT) {
                icon = mAttentionIcon;
                textColor = mCompletedTextColor;
            } else {
                icon = mDefaultIcon;
                textColor = mUnCompletedTextColor;
            }
            if (icon != null) {
                icon.setBounds((int) (cx - iconSize / 2), (int) (centerY - iconSize / 2),
                        (int) (cx + iconSize / 2), (int) (centerY + iconSize / 2));
                icon.draw(canvas);
            } else {
                mDotPaint.setColor(textColor);
                canvas.drawCircle(cx, centerY, iconSize / 4, mDotPaint);
            }
            if (step.getName() != null && step.getName().length() > 0) {
                mTextPaint.setColor(textColor);
                canvas.drawText(step.getName(), cx, centerY + iconSize / 2 + px(8) + textSizePx(), mTextPaint);
            }
        }
    }
}
