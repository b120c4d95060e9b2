/*
 * Binds MyServiceActivity's toolbar, list, text views, scroll view and three recent-service
 * layouts to its fields by resource id. It also makes the next button and the three layouts call
 * the activity's onViewClicked. The constructor looks up every view as required, so a missing id
 * fails binding; for the four clickable views it also keeps the raw view in a private field.
 * unbind reverses all this: it nulls every target field, then detaches each listener through those
 * saved views and drops them, so it relies on the constructor having completed.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MyServiceActivityViewBinder<T extends MyServiceActivity> extends BaseActivityUnbinder<T> {
    /**
     * Views that were given a click listener, kept only so unbind can remove that listener; the
     * typed references live on the target.
     */
    private View nextView;
    private View recentServeView;
    private View recentServe1View;
    private View recentServe2View;

    public MyServiceActivityViewBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvObjectName = finder.findRequiredViewAsType(source, R.id.tv_object_name, "field 'tvObjectName'", TextView.class);
        target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvServerDate = finder.findRequiredViewAsType(source, R.id.tv_server_date, "field 'tvServerDate'", TextView.class);
        target.tvObjectName1 = finder.findRequiredViewAsType(source, R.id.tv_object_name1, "field 'tvObjectName1'", TextView.class);
        target.tvProjectName1 = finder.findRequiredViewAsType(source, R.id.tv_project_name1, "field 'tvProjectName1'", TextView.class);
        target.tvServerDate1 = finder.findRequiredViewAsType(source, R.id.tv_server_date1, "field 'tvServerDate1'", TextView.class);
        target.tvObjectName2 = finder.findRequiredViewAsType(source, R.id.tv_object_name2, "field 'tvObjectName2'", TextView.class);
        target.tvProjectName2 = finder.findRequiredViewAsType(source, R.id.tv_project_name2, "field 'tvProjectName2'", TextView.class);
        target.tvServerDate2 = finder.findRequiredViewAsType(source, R.id.tv_server_date2, "field 'tvServerDate2'", TextView.class);
        // Clickable views are fetched untyped first, so the same View can be stored, cast for the
        // target field and given a listener. The description string names both the field and the
        // method in the error raised if the id is missing.
        View view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        // The debouncing base class drops clicks that arrive in quick succession and forwards the
        // rest to onViewClicked with the clicked view. One handler therefore serves next and all
        // three recent-service layouts, and must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPlanNum = finder.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
        target.horizontalScrollView = finder.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.tvServeNull = finder.findRequiredViewAsType(source, R.id.tv_serve_null, "field 'tvServeNull'", TextView.class);
        target.tvServiceNull = finder.findRequiredViewAsType(source, R.id.tv_service_null, "field 'tvServiceNull'", TextView.class);
        target.tvServiceNull1 = finder.findRequiredViewAsType(source, R.id.tv_service_null1, "field 'tvServiceNull1'", TextView.class);
        target.tvServiceNull2 = finder.findRequiredViewAsType(source, R.id.tv_service_null2, "field 'tvServiceNull2'", TextView.class);
        // Same pattern as next: the local view variable is reused for each clickable layout, and
        // each view is saved in its own field before the next lookup overwrites the local.
        view = finder.findRequiredView(source, R.id.layout_recent_serve, "field 'layoutRecentServe' and method 'onViewClicked'");
        target.layoutRecentServe = finder.castView(view, R.id.layout_recent_serve, "field 'layoutRecentServe'", LinearLayout.class);
        recentServeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_recent_serve1, "field 'layoutRecentServe1' and method 'onViewClicked'");
        target.layoutRecentServe1 = finder.castView(view, R.id.layout_recent_serve1, "field 'layoutRecentServe1'", LinearLayout.class);
        recentServe1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_recent_serve2, "field 'layoutRecentServe2' and method 'onViewClicked'");
        target.layoutRecentServe2 = finder.castView(view, R.id.layout_recent_serve2, "field 'layoutRecentServe2'", LinearLayout.class);
        recentServe2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind(), which may clear the stored target, so the fields below can
        // still be reached.
        MyServiceActivity target = this.target;

        super.unbind();

        // Every field the constructor set is cleared here, so the activity holds no view
        // references after unbinding.
        target.toolbar = null;
        target.recyclerView = null;
        target.tvObjectName = null;
        target.tvProjectName = null;
        target.tvServerDate = null;
        target.tvObjectName1 = null;
        target.tvProjectName1 = null;
        target.tvServerDate1 = null;
        target.tvObjectName2 = null;
        target.tvProjectName2 = null;
        target.tvServerDate2 = null;
        target.next = null;
        target.tvPlanNum = null;
        target.horizontalScrollView = null;
        target.tvServeNull = null;
        target.tvServiceNull = null;
        target.tvServiceNull1 = null;
        target.tvServiceNull2 = null;
        target.layoutRecentServe = null;
        target.layoutRecentServe1 = null;
        target.layoutRecentServe2 = null;

        // Each anonymous listener captures the target, so leaving the listeners on the views would
        // keep the activity reachable from its view tree.
        nextView.setOnClickListener(null);
        nextView = null;
        recentServeView.setOnClickListener(null);
        recentServeView = null;
        recentServe1View.setOnClickListener(null);
        recentServe1View = null;
        recentServe2View.setOnClickListener(null);
        recentServe2View = null;
    }
}
