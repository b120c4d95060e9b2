/*
 * Binds the follow-up data screen's toolbar, line chart, list, scroll container and two text views
 * into the target activity's fields, and nulls them again on unbind. Each required lookup fails if
 * the id is missing or holds another view class.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * 绑定ButterKnife
 */
public class FollowupHypertensionDataActivityBinding<T extends FollowupHypertensionDataActivity> extends BaseActivityUnbinder<T> {

    public FollowupHypertensionDataActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Several ids differ from their field names, such as linechart for lineChart and
        // nested_scroll_view for mNestedScrollView; keep the pairs when renaming.
        target.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.ssy = finder.findRequiredViewAsType(source,R.id.ssy,"field 'ssy'", TextView.class);
        target.szy = finder.findRequiredViewAsType(source,R.id.szy,"field 'szy'", TextView.class);

    }

    @Override
    public void unbind() {
        // The same six fields assigned in the constructor are cleared after super.unbind().
        FollowupHypertensionDataActivity target = this.target;

        super.unbind();
        target.mToolbar = null;
        target.lineChart = null;
        target.recyclerView = null;
        target.mNestedScrollView = null;
        target.ssy = null;
        target.szy = null;
    }
}
