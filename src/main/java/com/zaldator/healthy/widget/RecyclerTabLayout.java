/*
 * Shows a ViewPager's page titles in a horizontally scrolling RecyclerView and keeps the two in
 * step. A tab click sets the pager's current item; the pager's page-selected callback then runs
 * selectTab, which moves the selected position held in the adapter, rebinds the old and new tabs,
 * scrolls to the tab and redraws. onDraw paints the underline beneath whichever view is at the
 * selected position.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 可横向滚动的 tab 栏（RecyclerView 实现），tab 为 ViewPager 各页的标题（{@link PagerAdapter#getPageTitle(int)}）
 * 点击 tab 翻到对应页；翻页时选中并滚动到对应 tab，选中的 tab 下方画指示线
 */
public class RecyclerTabLayout extends RecyclerView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#0099ff");

    private ViewPager viewPager;
    private TabAdapter tabAdapter;
    private LinearLayoutManager layoutManager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2 dp rounded to px; at density 3.0 that is 2 × 3 + 0.5 = 6.5, truncated to 6 px.
     */
    private int indicatorHeight;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // RecyclerView is a ViewGroup and skips onDraw by default, so this call is needed for the
        // indicator to be drawn.
        setWillNotDraw(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged rebinds a tab in place without a change
        // animation.
        setItemAnimator(null);
        indicatorPaint.setColor(COLOR_SELECTED);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 关联 ViewPager（其 adapter 需已设置）
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        // The tab count is read from the pager's adapter, so no tabs show while the pager has
        // none.
        this.viewPager = viewPager;
        tabAdapter = new TabAdapter();
        setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Selects the pager's current page right away, because onPageSelected fires only on later
        // changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        if (tabAdapter == null) {
            return;
        }
        // The position is -1 before the first selection, which is why the old position is rebound
        // only when non-negative.
        int old = tabAdapter.selectedPosition;
        tabAdapter.selectedPosition = position;
        if (old >= 0) {
            tabAdapter.notifyItemChanged(old);
        }
        tabAdapter.notifyItemChanged(position);
        // Scrolls the selected tab into view; invalidate redraws the indicator under its new
        // position.
        smoothScrollToPosition(position);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabAdapter == null) {
            return;
        }
        // Returns null while the selected tab is scrolled out of view, and no indicator is drawn
        // then.
        View selected = layoutManager.findViewByPosition(tabAdapter.selectedPosition);
        if (selected != null) {
            int bottom = getHeight();
            // The line spans the full width of the tab, including its padding, and sits on the
            // bottom edge of the bar.
            canvas.drawRect(selected.getLeft(), bottom - indicatorHeight, selected.getRight(), bottom, indicatorPaint);
        }
    }

    private class TabAdapter extends RecyclerView.Adapter<TabHolder> {

        int selectedPosition = -1;

        @Override
        public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // 16 dp of horizontal padding, rounded to px; each tab is as wide as its title plus
            // padding and as tall as the bar.
            int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new TabHolder(textView);
        }

        @Override
        public void onBindViewHolder(final TabHolder holder, int position) {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            // A null title leaves the tab blank.
            CharSequence title = pagerAdapter == null ? null : pagerAdapter.getPageTitle(position);
            holder.title.setText(title);
            boolean selected = position == selectedPosition;
            holder.title.setSelected(selected);
            holder.title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            holder.title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, so a holder
                    // reused at another position selects the right page; NO_POSITION is skipped.
                    int pos = holder.getAdapterPosition();
                    if (pos != NO_POSITION) {
                        viewPager.setCurrentItem(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the pager adapter on every query.
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }
    }

    private static class TabHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TabHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
