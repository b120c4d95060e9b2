/*
 * Binds the many views of a ServicePlanDetailActivity, covering the plan, the service and the
 * responsible team, and routes clicks on four of them to the activity's single onClicked handler.
 * The four clickable views, the finish button and the plan-time, service-record and team layouts,
 * are each looked up once, cast to their field type, wired with a debouncing listener and also
 * kept in private fields. unbind first lets the base class tear down, then nulls every activity
 * field and finally detaches the four listeners.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ServicePlanDetailActivityBinding<T extends ServicePlanDetailActivity> extends BaseActivityUnbinder<T> {

    /**
     * These four hold the clickable views untyped, one per listener set in the constructor, so
     * unbind can remove each listener.
     */
    private View finishView;
    private View planTimeView;
    private View serviceRecordView;
    private View teamView;

    public ServicePlanDetailActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws if btn_service_finsh is absent, and the description names both
        // the field and onClicked so the error points at what needs the view.
        View view = finder.findRequiredView(source, R.id.btn_service_finsh, "field 'btnServiceFinsh' and method 'onClicked'");
        activity.btnServiceFinsh = finder.castView(view, R.id.btn_service_finsh, "field 'btnServiceFinsh'", Button.class);
        finishView = view;
        // The listener captures the final activity parameter, so it keeps a reference to the
        // activity until unbind removes it; the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
        // The local view is reused for each clickable lookup, so each view is copied into its own
        // field before the next lookup overwrites the local, keeping all four reachable for
        // unbind.
        view = finder.findRequiredView(source, R.id.layout_plan_time, "field 'layoutPlanTime' and method 'onClicked'");
        activity.layoutPlanTime = finder.castView(view, R.id.layout_plan_time, "field 'layoutPlanTime'", LinearLayout.class);
        planTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
        // Display-only views need no listener, so they are bound in one step with
        // findRequiredViewAsType, which checks the id and the type together.
        activity.tvPlanTime = finder.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.layout_service_record, "field 'layoutServiceRecord' and method 'onClicked'");
        activity.layoutServiceRecord = finder.castView(view, R.id.layout_service_record, "field 'layoutServiceRecord'", LinearLayout.class);
        serviceRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
        activity.tvServiceName = finder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        activity.tvPlanName = finder.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
        activity.tvPlanNext = finder.findRequiredViewAsType(source, R.id.tv_plan_next, "field 'tvPlanNext'", TextView.class);
        activity.tvPlanDsc = finder.findRequiredViewAsType(source, R.id.tv_plan_dsc, "field 'tvPlanDsc'", TextView.class);
        activity.tvTheoryTime = finder.findRequiredViewAsType(source, R.id.tv_theory_time, "field 'tvTheoryTime'", TextView.class);
        // layoutServiceObject is bound for display only, unlike the other layouts, so taps on it
        // reach no handler from this binding.
        activity.layoutServiceObject = finder.findRequiredViewAsType(source, R.id.layout_service_object, "field 'layoutServiceObject'", LinearLayout.class);
        activity.tvServiceObject = finder.findRequiredViewAsType(source, R.id.tv_service_object, "field 'tvServiceObject'", TextView.class);
        activity.tvServiceAddress = finder.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
        activity.tvServiceStatus = finder.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
        activity.tvServiceDsc = finder.findRequiredViewAsType(source, R.id.tv_service_dsc, "field 'tvServiceDsc'", TextView.class);
        view = finder.findRequiredView(source, R.id.layout_team, "field 'layoutTeam' and method 'onClicked'");
        activity.layoutTeam = finder.castView(view, R.id.layout_team, "field 'layoutTeam'", LinearLayout.class);
        teamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
        activity.imgTeamDoctor = finder.findRequiredViewAsType(source, R.id.img_team_doctor, "field 'imgTeamDoctor'", ImageView.class);
        activity.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        activity.tvDutydoctor = finder.findRequiredViewAsType(source, R.id.tv_duty_doctor, "field 'tvDutydoctor'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below still
        // reaches the activity whatever the base class does with its own reference.
        T target = (T) this.target;

        super.unbind();

        target.toolbar = null;
        target.btnServiceFinsh = null;
        target.layoutPlanTime = null;
        target.tvPlanTime = null;
        target.layoutServiceRecord = null;
        target.tvServiceName = null;
        target.tvPlanName = null;
        target.tvPlanNext = null;
        target.tvPlanDsc = null;
        target.tvTheoryTime = null;
        target.layoutServiceObject = null;
        target.tvServiceObject = null;
        target.tvServiceAddress = null;
        target.tvServiceStatus = null;
        target.tvServiceDsc = null;
        target.layoutTeam = null;
        target.imgTeamDoctor = null;
        target.tvTeamName = null;
        target.tvDutydoctor = null;

        // Removing each listener cuts the click path back into onClicked, and nulling the fields
        // releases the views held by this binding.
        finishView.setOnClickListener(null);
        finishView = null;
        planTimeView.setOnClickListener(null);
        planTimeView = null;
        serviceRecordView.setOnClickListener(null);
        serviceRecordView = null;
        teamView.setOnClickListener(null);
        teamView = null;
    }
}
