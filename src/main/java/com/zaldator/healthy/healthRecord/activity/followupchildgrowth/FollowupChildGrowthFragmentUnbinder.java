/*
 * When constructed, this unbinder looks up seven required views of a FollowupChildGrowthFragment
 * and stores them in the fragment's fields. On unbind it sets the same fields back to null, so the
 * fragment keeps no view references after unbinding. The base class receives the fragment, finder
 * and source first. Each lookup throws when the id is not found or the view is not of the stated
 * class, and the quoted field name appears in that message.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class FollowupChildGrowthFragmentUnbinder<T extends FollowupChildGrowthFragment> extends BaseFragmentUnbinder<T> {
    public FollowupChildGrowthFragmentUnbinder(T activitiy, Finder finder, Object target) {
        super(activitiy, finder, target);
        activitiy.lineChart = finder.findRequiredViewAsType(target, R.id.linechart, "field 'lineChart'", LineChart.class);
        activitiy.chart_title = finder.findRequiredViewAsType(target, R.id.chart_title, "field 'chart_title'", TextView.class);
        activitiy.data = finder.findRequiredViewAsType(target, R.id.data, "field 'data'", TextView.class);
        activitiy.data_title = finder.findRequiredViewAsType(target, R.id.data_title, "field 'data_title'", TextView.class);
        activitiy.range = finder.findRequiredViewAsType(target, R.id.range, "field 'range'", TextView.class);
        activitiy.recyclerView = finder.findRequiredViewAsType(target, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activitiy.mNestedScrollView = finder.findRequiredViewAsType(target, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The fragment is read into a local before super.unbind(), so its fields can still be
        // nulled if the base unbind drops its own reference.
        FollowupChildGrowthFragment target = this.target;
        super.unbind();

        target.lineChart = null;
        target.chart_title = null;
        target.data = null;
        target.data_title = null;
        target.range = null;
        target.recyclerView = null;
        target.mNestedScrollView = null;
    }
}
