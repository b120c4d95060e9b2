/*
 * Builds a search box in code as a row of a search icon, a single-line edit text with a
 * transparent background, and a clear button, and it passes the hint and text size from XML to the
 * inner field. It works in two modes chosen by clickOnly. In normal mode the clear button follows
 * the text and empties it on tap. In click-only mode the field cannot take focus, and taps on the
 * box, the field or the icon call the input and search click listeners. Both other mode setters go
 * through setClickOnly, which recomputes focusability, clickability and the clear button together.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 搜索框：左侧搜索图标、输入框、右侧清除按钮（有内容时显示，点击清空）
 * <p>
 * 可设为只可点击（{@link #setClickOnly(boolean)} / {@link #setSearchMode(boolean)}，或设置了
 * {@link #setOnSearchClickListener(View.OnClickListener)}）：此时不能输入，点击整个搜索框回调点击监听器，
 * 用于首页等处跳转到搜索页
 * <p>
 * 布局中的 android:hint、android:textSize 作用于内部输入框
 */
public class EditTextWithClearBtn extends LinearLayout {

    /**
     * 文字变化后的回调
     */
    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    /**
     * obtainStyledAttributes returns values in this array's order, so index 0 is the text size and
     * index 1 is the hint.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.hint};

    private ImageView searchIcon;
    private EditText editText;
    private ImageView clearButton;

    private boolean clickOnly;
    private AfterTextChangedListener afterTextChangedListener;
    private View.OnClickListener searchClickListener;
    private View.OnClickListener inputClickListener;

    public EditTextWithClearBtn(Context context) {
        this(context, null);
    }

    public EditTextWithClearBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithClearBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int iconSize = dp(18);
        searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        searchIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(searchIcon, new LayoutParams(iconSize, iconSize));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setPadding(dp(6), 0, dp(6), 0);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the field take the space left between the two icons.
        LayoutParams editParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(editText, editParams);

        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Hidden until there is text in normal mode.
        clearButton.setVisibility(GONE);
        addView(clearButton, new LayoutParams(iconSize, iconSize));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            if (a.hasValue(0)) {
                // getDimensionPixelSize already converts to pixels, so the size is applied as PX
                // and is not scaled a second time.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            CharSequence hint = a.getText(1);
            if (hint != null) {
                editText.setHint(hint);
            }
            // Recycling returns the TypedArray to the framework, so it must not be read after
            // this.
            a.recycle();
        }

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers afterTextChanged below, which hides the button again and
                // notifies the listener with the empty text.
                editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button shows only when there is text and the box is not click-only; typing
                // one character in normal mode shows it.
                clearButton.setVisibility(!clickOnly && s.length() > 0 ? VISIBLE : GONE);
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
            }
        });

        OnClickListener clickOnlyListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In normal mode, taps fall through with no callback, so typing is unaffected.
                if (!clickOnly) {
                    return;
                }
                if (inputClickListener != null) {
                    // Both listeners receive the container view, not the inner view that was
                    // tapped, and the input listener runs first.
                    inputClickListener.onClick(EditTextWithClearBtn.this);
                }
                if (searchClickListener != null) {
                    searchClickListener.onClick(EditTextWithClearBtn.this);
                }
            }
        };
        setOnClickListener(clickOnlyListener);
        editText.setOnClickListener(clickOnlyListener);
        // The clear button does not get this listener, so taps on it never reach the click
        // listeners.
        searchIcon.setOnClickListener(clickOnlyListener);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 只可点击：不能输入，点击整个搜索框回调点击监听器
     */
    public void setClickOnly(boolean clickOnly) {
        this.clickOnly = clickOnly;
        // Turning off focus in both modes keeps the keyboard and cursor away, so the field cannot
        // be typed into.
        editText.setFocusable(!clickOnly);
        editText.setFocusableInTouchMode(!clickOnly);
        editText.setCursorVisible(!clickOnly);
        // setOnClickListener in init made the box clickable; this sets it back to match the mode,
        // so in normal mode the container itself no longer takes clicks.
        setClickable(clickOnly);
        // Recomputed here because switching modes does not change the text and so would not
        // trigger the watcher.
        clearButton.setVisibility(!clickOnly && editText.length() > 0 ? VISIBLE : GONE);
    }

    /**
     * 搜索入口模式（同 {@link #setClickOnly(boolean)}）
     */
    public void setSearchMode(boolean searchMode) {
        setClickOnly(searchMode);
    }

    /**
     * 点击搜索框时回调（搜索框随之变为只可点击）
     */
    public void setOnSearchClickListener(View.OnClickListener listener) {
        this.searchClickListener = listener;
        // Setting any listener, even null, switches the box to click-only mode.
        setClickOnly(true);
    }

    /**
     * 只可点击时，点击输入框回调
     */
    public void setOnInputClickListener(View.OnClickListener listener) {
        this.inputClickListener = listener;
    }

    public void setAfterTextChanged(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    /**
     * 设置输入框内容（光标移到末尾）
     */
    public void setEditTextValues(String text) {
        editText.setText(text);
        // The cursor moves to the end only when the field can be edited and text was given.
        if (text != null && !clickOnly) {
            editText.setSelection(editText.length());
        }
    }

    public void setEditTextHintValues(String hint) {
        editText.setHint(hint);
    }

    /**
     * 设置背景资源
     */
    public void setBackground(int resId) {
        // An overload that takes a resource id, separate from View's setBackground(Drawable).
        setBackgroundResource(resId);
    }
}
