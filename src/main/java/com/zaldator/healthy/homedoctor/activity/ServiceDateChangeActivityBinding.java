/*
 * Binds a ServiceDateChangeActivity's toolbar, plan-time label, date-change label, reason field
 * and submit button, and routes clicks on the date-change label and the submit button to the
 * activity's onClicked. The two clickable views are also kept in private fields so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ServiceDateChangeActivityBinding<T extends ServiceDateChangeActivity> extends BaseActivityUnbinder<T> {

    /**
     * Raw views that carry click listeners, held only so unbind can remove them.
     */
    private View dateChangeView;
    private View submitView;

    public ServiceDateChangeActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tvPlanTime = finder.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        // The view is fetched once untyped and then cast for the field, so the same instance gets
        // the listener; the description string is what the error names if the id is missing.
        View view = finder.findRequiredView(source, R.id.tv_date_change, "field 'tvDateChange' and method 'onClicked'");
        activity.tvDateChange = finder.castView(view, R.id.tv_date_change, "field 'tvDateChange'", TextView.class);
        dateChangeView = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession; both
        // clickable views call the same onClicked, which receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
        activity.etReason = finder.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClicked'");
        activity.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        super.unbind();

        target.toolbar = null;
        target.tvPlanTime = null;
        target.tvDateChange = null;
        target.etReason = null;
        target.btnSubmit = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        dateChangeView.setOnClickListener(null);
        dateChangeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
