/*
 * Binds and releases FollowupT2DMDataActivity's toolbar, line chart, list, scroll container and xt
 * text view. The constructor resolves each required view by id after the base binding. unbind
 * undoes the base binding and then nulls each of those fields.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupT2DMDataActivityUnbinder<T extends FollowupT2DMDataActivity>
        extends BaseActivityUnbinder<T> {
    public FollowupT2DMDataActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name differs from the id, so nested_scroll_view is stored in
        // mNestedScrollView.
        target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.xt = finder.findRequiredViewAsType(source, R.id.xt, "field 'xt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.lineChart = null;
        target.recyclerView = null;
        target.mNestedScrollView = null;
        target.xt = null;
    }
}
