/*
 * Binds the toolbar, TabLayout and LineChart of a
 * FollowupChildOneToEightMonthsGrowthDetectionActivity to its fields during construction, and
 * nulls them again in unbind. Each lookup is a ButterKnife required lookup, so a missing id or a
 * wrong view type fails while the constructor runs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupChildOneToEightMonthsGrowthDetectionActivityViewBinder<T extends FollowupChildOneToEightMonthsGrowthDetectionActivity> extends BaseActivityUnbinder<T> {
    public FollowupChildOneToEightMonthsGrowthDetectionActivityViewBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
        target.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields below can still be cleared whatever super.unbind() does to
        // this.target.
        T target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.mTabLayout = null;
        target.lineChart = null;
    }
}
