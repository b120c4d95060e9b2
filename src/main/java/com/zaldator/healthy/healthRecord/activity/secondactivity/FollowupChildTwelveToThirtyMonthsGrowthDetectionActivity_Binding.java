/*
 * Butter Knife binding for FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity. The
 * constructor binds the toolbar, the tab layout and an MPAndroidChart LineChart to the activity's
 * fields. unbind clears them after the base unbinder runs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binder(butterknife module) for {@link FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity}.
 */
public class FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_Binding<T extends FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity> extends BaseActivityUnbinder<T> {

    public FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_Binding(final T target, final Finder finder, Object source) {
        super(target, finder, source);

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The layout id tab_Layout and the field name mTabLayout differ, so renaming either one
        // means changing this lookup.
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
        // The layout must contain a LineChart with id linechart, or binding throws.
        target.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the nulling below uses the target this binding was built
        // with.
        T target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.mTabLayout = null;
        target.lineChart = null;
    }

}
