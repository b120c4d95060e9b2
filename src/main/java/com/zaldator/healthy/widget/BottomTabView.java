/*
 * Lays out a row of TabItemView tabs of equal width and keeps at most one of them in the pressed
 * state, tracked by selectedPosition. setTabItemViews rebuilds the row and then selects the
 * pager's current page. Clicks go through onTabClick, which reports either a new selection or a
 * repeat tap, while swipes on a linked ViewPager call selectTab directly. selectTab is the single
 * place that changes the highlight, so neither swipes nor programmatic selection reach the click
 * listeners. Each TabItemView swaps its icon, title color and selected state using the resource
 * ids it was built with.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 {@link TabItemView} 由图标和标题组成，选中时换成选中图标与颜色
 * <p>
 * 点击未选中的 tab：先选中它，再回调 {@link OnTabItemSelectListener#onTabItemSelect(int)}（由调用方切换页面，
 * 必要时再用 {@link #selectTab(int)} 退回）；点击已选中的 tab 回调 {@link OnSecondSelectListener#onSecondSelect(int)}。
 * 与 ViewPager 关联后，翻页时同步选中对应的 tab。
 */
public class BottomTabView extends LinearLayout {

    /**
     * 选中某个 tab
     */
    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    /**
     * 再次点击已选中的 tab
     */
    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }

    private final List<TabItemView> tabItemViews = new ArrayList<>();
    /**
     * -1 means no tab is selected; this is the state while setTabItemViews rebuilds the row, and
     * it stays so when the requested tab does not exist.
     */
    private int selectedPosition = -1;
    private OnTabItemSelectListener onTabItemSelectListener;
    private OnSecondSelectListener onSecondSelectListener;
    /**
     * Read by setTabItemViews to choose the first tab to select; when it is null, tab 0 is
     * selected.
     */
    private ViewPager viewPager;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // White is applied only when no background came from XML or a style.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 关联 ViewPager：翻页时选中对应的 tab
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        // Stored even when null, so a later setTabItemViews starts from tab 0. Each non-null call
        // adds one more listener to the pager, and none is removed here.
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes only update the highlight and do not call onTabItemSelect, so a listener
                // that changes the page does not loop back through here.
                selectTab(position);
            }
        });
    }

    /**
     * 设置全部 tab，并选中 ViewPager 当前页（没有关联时选中第一个）
     */
    public void setTabItemViews(List<TabItemView> tabs) {
        // The old tabs, their views and the selection are all reset first, so a null list leaves
        // an empty bar with nothing selected.
        removeAllViews();
        tabItemViews.clear();
        selectedPosition = -1;
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            final TabItemView tab = tabs.get(i);
            final int position = i;
            tabItemViews.add(tab);
            // A view can have only one parent, and addView throws if the tab is still attached
            // elsewhere, so the tab is detached first; this lets the same TabItemView objects be
            // passed again.
            if (tab.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tab.getParent()).removeView(tab);
            }
            // Zero width with weight 1 splits the bar evenly, so four tabs each take a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tab.setStatus(TabItemView.DEFAULT);
            // position is a final copy made in each iteration, so each tab reports its own index;
            // the loop counter itself could not be captured.
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
        }
        // If this index is outside the new list, selectTab ignores it and no tab is highlighted.
        // For example, this happens when the pager is on page 3 but only 2 tabs were given, or
        // when the list is empty.
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        selectTab(current);
    }

    private void onTabClick(int position) {
        // A tap on the tab that is already selected only reports a second select and never changes
        // the highlight.
        if (position == selectedPosition) {
            if (onSecondSelectListener != null) {
                onSecondSelectListener.onSecondSelect(position);
            }
            return;
        }
        // The highlight moves before the listener runs, so the listener sees the new selection and
        // may call selectTab with the old index to undo the switch.
        selectTab(position);
        if (onTabItemSelectListener != null) {
            onTabItemSelectListener.onTabItemSelect(position);
        }
    }

    /**
     * 选中第 position 个 tab（只改变显示，不回调监听器，也不翻页）
     */
    public void selectTab(int position) {
        // Out-of-range positions, such as -1 or a value equal to the tab count, are ignored
        // without changing selectedPosition.
        if (position < 0 || position >= tabItemViews.size()) {
            return;
        }
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Every tab is reset, not just the old and new ones, so exactly one tab is pressed
            // afterwards.
            tabItemViews.get(i).setStatus(i == position ? TabItemView.PRESS : TabItemView.DEFAULT);
        }
        selectedPosition = position;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener onSecondSelectListener) {
        this.onSecondSelectListener = onSecondSelectListener;
    }

    /**
     * 一个 tab：图标在上、标题在下
     */
    public static class TabItemView extends LinearLayout {

        /**
         * setStatus treats PRESS as selected and any other value, not only DEFAULT, as unselected.
         */
        public static final int DEFAULT = 1;
        public static final int PRESS = 2;

        /**
         * Color resource ids, resolved through ContextCompat each time the status changes.
         */
        private final int colorDef;
        private final int colorPress;
        private final int iconResDef;
        private final int iconResPress;

        private final ImageView iconView;
        private final TextView titleView;

        /**
         * @param title        标题
         * @param colorDef     未选中时标题颜色（颜色资源 id）
         * @param colorPress   选中时标题颜色（颜色资源 id）
         * @param iconResDef   未选中时图标
         * @param iconResPress 选中时图标
         */
        public TabItemView(Context context, String title, int colorDef, int colorPress,
                           int iconResDef, int iconResPress) {
            super(context);
            this.colorDef = colorDef;
            this.colorPress = colorPress;
            this.iconResDef = iconResDef;
            this.iconResPress = iconResPress;

            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int padding = dp(4);
            setPadding(0, padding, 0, padding);

            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(iconView, new LayoutParams(dp(24), dp(24)));

            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setGravity(Gravity.CENTER);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            addView(titleView, titleParams);

            // Called last because setStatus needs iconView and titleView to exist; the tab starts
            // unselected.
            setStatus(DEFAULT);
        }

        private int dp(float value) {
            // Converts dp to pixels, rounded to the nearest pixel: 4dp at density 2.625 is 10.5,
            // and adding 0.5 gives 11.
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }

        /**
         * {@link #DEFAULT} 或 {@link #PRESS}
         */
        public void setStatus(int status) {
            boolean press = status == PRESS;
            iconView.setImageResource(press ? iconResPress : iconResDef);
            titleView.setTextColor(ContextCompat.getColor(getContext(), press ? colorPress : colorDef));
            // setSelected lets state-list drawables or colors on this view follow the pressed
            // state.
            setSelected(press);
        }
    }
}
