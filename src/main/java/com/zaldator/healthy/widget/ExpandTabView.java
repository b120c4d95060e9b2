/*
 * Builds a row of equal-width tabs, each paired by index with a content view that drops down in a
 * popup below the bar. selectedIndex, which is -1 when nothing is open, is the shared state:
 * onTabClick toggles it, expand always collapses the previous tab first, and collapse clears it,
 * recolors the titles, dismisses the popup and notifies content that implements ExpandTabListener.
 * A single popup and its container are created lazily and reused, and the content view is moved
 * into the container on each expand. setTabs must run before any click, because it builds the
 * title and content lists that the other methods index into.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选栏：一排 tab，点击某个 tab 在栏下方展开它的内容 View，再次点击或 {@link #collapse()} 收起
 * <p>
 * {@link ExpandTabListener}：作为按钮监听器（{@link #setOnButtonClickListener(ExpandTabListener)}）时，
 * 展开某个 tab 回调 {@link ExpandTabListener#onButtonClick(int)}；内容 View 实现它时，
 * 展开回调 {@link ExpandTabListener#onShow()} 与 {@link ExpandTabListener#onExpandStart()}，
 * 收起回调 {@link ExpandTabListener#onHide()} 与 {@link ExpandTabListener#onExpandEnd()}
 */
public class ExpandTabView extends LinearLayout {

    /**
     * 展开/收起相关回调，各方法默认不做任何事，按需覆盖
     */
    public interface ExpandTabListener {

        /**
         * 展开了第 index 个 tab
         */
        default void onButtonClick(int index) {
        }

        /**
         * 内容 View 被展开
         */
        default void onShow() {
        }

        /**
         * 内容 View 被收起
         */
        default void onHide() {
        }

        /**
         * 同 {@link #onShow()}
         */
        default void onExpandStart() {
        }

        /**
         * 同 {@link #onHide()}
         */
        default void onExpandEnd() {
        }
    }

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#0099ff");

    /**
     * Title views by tab index, used for recoloring and by setTabTitle.
     */
    private final List<TextView> tabButtons = new ArrayList<>();
    /**
     * Content by tab index; null entries are allowed and open no popup.
     */
    private final List<View> tabViews = new ArrayList<>();
    private PopupWindow popupWindow;
    private FrameLayout popupContainer;
    /**
     * -1 means no tab is open; otherwise the index in tabViews whose content is shown.
     */
    private int selectedIndex = -1;
    private ExpandTabListener onButtonClickListener;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 设置 tab：titles 与 views 按下标对应
     */
    public void setTabs(ArrayList<String> titles, ArrayList<View> views) {
        setTabs(0, titles, views, false);
    }

    /**
     * 设置 tab：titles 与 views 按下标对应
     *
     * @param tabLayoutRes tab 按钮的布局（根为 TextView，或在其中放入标题），0 时用默认样式
     * @param showDivider  tab 之间是否显示分隔线
     */
    public void setTabs(int tabLayoutRes, ArrayList<String> titles, ArrayList<View> views, boolean showDivider) {
        // Collapses first so the old content still receives onHide and onExpandEnd before the
        // lists are cleared.
        collapse();
        removeAllViews();
        tabButtons.clear();
        tabViews.clear();
        if (showDivider) {
            // A plain ColorDrawable reports no intrinsic width, so this one reports 1 to make
            // LinearLayout reserve a 1 px divider between tabs.
            ColorDrawable divider = new ColorDrawable(Color.parseColor("#e8e8e8")) {
                @Override
                public int getIntrinsicWidth() {
                    return 1;
                }
            };
            setDividerDrawable(divider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
            // For a horizontal layout, this insets each divider 12 dp from the top and bottom.
            setDividerPadding(dp(12));
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
        // Null titles leave an empty bar, and the views are then not read.
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            View tab = createTab(tabLayoutRes);
            TextView titleView = findTitleView(tab);
            titleView.setText(titles.get(i));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabButtons.add(titleView);
            // A missing or short views list is padded with null, so tabViews holds one entry per
            // title; for example, 3 titles and 2 views give tab 2 null content.
            tabViews.add(views != null && i < views.size() ? views.get(i) : null);
        }
    }

    private View createTab(int tabLayoutRes) {
        // A custom layout rooted at a TextView is the title itself; a ViewGroup root uses its
        // first TextView found depth-first, or gets a new one appended; any other root falls back
        // to a plain TextView.
        if (tabLayoutRes != 0) {
            View view = LayoutInflater.from(getContext()).inflate(tabLayoutRes, this, false);
            if (view instanceof TextView) {
                styleTitle((TextView) view);
                return view;
            }
            if (view instanceof ViewGroup) {
                TextView titleView = findFirstTextView((ViewGroup) view);
                if (titleView == null) {
                    titleView = new TextView(getContext());
                    styleTitle(titleView);
                    ((ViewGroup) view).addView(titleView);
                }
                // Centers the contents when the root is a LinearLayout.
                if (view instanceof LinearLayout) {
                    ((LinearLayout) view).setGravity(Gravity.CENTER);
                }
                return view;
            }
        }
        TextView titleView = new TextView(getContext());
        styleTitle(titleView);
        return titleView;
    }

    private void styleTitle(TextView titleView) {
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(COLOR_NORMAL);
    }

    /**
     * Relies on createTab: a tab that is not a TextView is a ViewGroup holding a TextView, so the
     * cast and the search both find a title.
     */
    private TextView findTitleView(View tab) {
        if (tab instanceof TextView) {
            return (TextView) tab;
        }
        return findFirstTextView((ViewGroup) tab);
    }

    /**
     * Searches depth-first in child order and returns null only when no TextView exists at any
     * depth.
     */
    private TextView findFirstTextView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findFirstTextView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void onTabClick(int index) {
        // Clicking the open tab closes it, and the button listener is not called for a close.
        if (index == selectedIndex) {
            collapse();
            return;
        }
        // expand runs before the listener, so onButtonClick sees the new tab already selected.
        expand(index);
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(index);
        }
    }

    private void expand(int index) {
        // Closing the previous tab first delivers its onHide and onExpandEnd before the new
        // content gets onShow.
        collapse();
        View content = tabViews.get(index);
        // The index is selected and its title recolored even when the content is null; such a tab
        // shows no popup and fires no content callbacks.
        selectedIndex = index;
        updateTitleColors();
        if (content == null) {
            return;
        }
        // Created once; the container fills the area below the bar, and a tap on it outside the
        // content collapses the tab.
        if (popupWindow == null) {
            popupContainer = new FrameLayout(getContext());
            popupContainer.setBackgroundColor(Color.parseColor("#80000000"));
            popupContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    collapse();
                }
            });
            popupWindow = new PopupWindow(popupContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
        }
        // A view can have only one parent, so the content is detached from its current parent
        // before it is added to the container.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        popupContainer.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupContainer.addView(content, params);
        // Shown only while the bar is attached to a window, because a popup needs a window token;
        // otherwise the selection changes but nothing is displayed.
        if (getWindowToken() != null) {
            popupWindow.showAsDropDown(this);
        }
        if (content instanceof ExpandTabListener) {
            ((ExpandTabListener) content).onShow();
            ((ExpandTabListener) content).onExpandStart();
        }
    }

    /**
     * 收起当前展开的 tab
     */
    public void collapse() {
        // Does nothing when no tab is open, so repeated calls, or calls before setTabs, have no
        // effect.
        if (selectedIndex < 0) {
            return;
        }
        // An index outside the list yields null content, so no callbacks fire.
        View content = selectedIndex < tabViews.size() ? tabViews.get(selectedIndex) : null;
        // Cleared before the callbacks run, so a listener that calls collapse again returns at
        // once.
        selectedIndex = -1;
        updateTitleColors();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (content instanceof ExpandTabListener) {
            ((ExpandTabListener) content).onHide();
            ((ExpandTabListener) content).onExpandEnd();
        }
    }

    /**
     * The selected title gets the highlight color and selected state, and every other title is
     * reset.
     */
    private void updateTitleColors() {
        for (int i = 0; i < tabButtons.size(); i++) {
            TextView titleView = tabButtons.get(i);
            titleView.setTextColor(i == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
            titleView.setSelected(i == selectedIndex);
        }
    }

    /**
     * 设置第 index 个 tab 的标题
     */
    public void setTabTitle(String title, int index) {
        // Indexes out of range are ignored.
        if (index >= 0 && index < tabButtons.size()) {
            tabButtons.get(index).setText(title);
        }
    }

    /**
     * 同 {@link #setTabTitle(String, int)}
     */
    public void setTitle(String title, int index) {
        setTabTitle(title, index);
    }

    public void setOnButtonClickListener(ExpandTabListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the popup when the bar leaves its window; selectedIndex and the content
        // callbacks are left untouched.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }
}
