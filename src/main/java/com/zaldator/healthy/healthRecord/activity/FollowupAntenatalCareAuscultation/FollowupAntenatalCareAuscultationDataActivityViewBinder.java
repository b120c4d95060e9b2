/*
 * Connects the activity's six view fields to views in the layout and releases them again. The
 * constructor looks up each required view by id with its expected type and stores it on the
 * activity. unbind() lets the base class finish first and then sets every one of those fields to
 * null.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupAntenatalCareAuscultationDataActivityViewBinder<T extends FollowupAntenatalCareAuscultationDataActivity> extends BaseActivityUnbinder<T> {


    public FollowupAntenatalCareAuscultationDataActivityViewBinder(T activity, Finder finder, Object source) {
        super(activity, finder, source);

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name appears in that error message.
        activity.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
        activity.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        activity.ssy = finder.findRequiredViewAsType(source, R.id.ssy, "field 'ssy'", TextView.class);
        activity.szy = finder.findRequiredViewAsType(source, R.id.szy, "field 'szy'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields are still reachable
        // through this reference afterwards.
        T activity = this.target;
        super.unbind();

        activity.mToolbar = null;
        activity.lineChart = null;
        activity.recyclerView = null;
        activity.mNestedScrollView = null;
        activity.ssy = null;
        activity.szy = null;

    }


}
