/*
 * Extends the AppCompat edit text so a clear icon shows in the right-hand compound drawable slot
 * while the field is focused, enabled and non-empty; tapping that icon empties the text. The view
 * registers itself as both its own focus listener and its own text watcher. Focus changes, text
 * edits and setEnabled all recompute visibility through setClearIconVisible, which swaps that slot
 * between clearDrawable and null. A focus listener set from outside is stored and called after the
 * view's own handling.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空内容
 * 右侧图标可由 android:drawableRight/drawableEnd 指定，否则用系统图标
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    /**
     * Last focus state from onFocusChange; onTextChanged and setEnabled rely on it because they do
     * not query focus themselves.
     */
    private boolean hasFocus;
    private View.OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Slot 2 of the relative drawables is the end drawable; the right drawable is tried next
        // and the system clear icon last, so clearDrawable is never null after this.
        clearDrawable = TextViewCompat.getCompoundDrawablesRelative(this)[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawables()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon size is 1.2 times the text size, reduced to the drawable's own width when that
        // width is positive and smaller. A text size of 40px gives 48, and an intrinsic width of
        // 36 then brings it to 36.
        int size = (int) (getTextSize() * 1.2f);
        if (clearDrawable.getIntrinsicWidth() > 0 && clearDrawable.getIntrinsicWidth() < size) {
            size = clearDrawable.getIntrinsicWidth();
        }
        // Bounds must be set explicitly because setCompoundDrawables draws with the drawable's
        // existing bounds.
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // super is called because the override below only stores a listener; registering this view
        // through it would make this view the outer listener instead.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // 自身需要监听焦点来显示/隐藏清除图标，外部监听器在此之后回调
        outerFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only while the icon is showing in slot 2 and the view is
        // enabled.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null && isEnabled()) {
            // The hit area is a horizontal band as wide as the icon, ending at the right padding.
            // With width 600, padding 20 and icon 48, any x from 532 to 580 clears the text; the
            // vertical position is not checked.
            int right = getWidth() - getPaddingRight();
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Returning true consumes the release, so the superclass does not also handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Skips the update while clearDrawable is still unassigned, that is, before init has run.
        if (clearDrawable != null) {
            setClearIconVisible(enabled && hasFocus && getText() != null && getText().length() > 0);
        }
    }

    /**
     * 显示或隐藏清除图标
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Visibility changes only while focused, so text set while unfocused leaves the icon
        // hidden until focus arrives.
        if (hasFocus && clearDrawable != null) {
            setClearIconVisible(isEnabled() && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
