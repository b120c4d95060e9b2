/*
 * Looks up the hypertension follow-up screen's views by resource id, stores them in the target
 * activity's fields, and clears those fields on unbind. The constructor lets the base class run
 * first. It then fills each field with findRequiredViewAsType, which fails if the layout has no
 * view with that id or holds a view of another class; the quoted string names the field in that
 * failure. unbind keeps a local reference to the target, calls the base unbind, then nulls every
 * field the constructor set.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * 绑定ButterKnife
 */
public class FollowupHypertensionActivityBinding<T extends FollowupHypertensionActivity> extends BaseActivityUnbinder<T> {

    public FollowupHypertensionActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The field tv_followup_time is bound to the id tv_followup_date, so the field and id
        // names differ here; renaming either must keep this pairing.
        target.tv_followup_time = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_time'", TextView.class);
        target.tv_flowUpType = finder.findRequiredViewAsType(source, R.id.tv_flowUpType, "field 'tv_flowUpType'", TextView.class);
        target.tv_symptom = finder.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
        target.tv_helpCheck = finder.findRequiredViewAsType(source, R.id.tv_helpCheck, "field 'tv_helpCheck'", TextView.class);
        target.tv_nextFlowUpDate = finder.findRequiredViewAsType(source, R.id.tv_nextFlowUpDate, "field 'tv_nextFlowUpDate'", TextView.class);
        target.tv_systolic = finder.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tv_systolic'", TextView.class);
        target.tv_diastolic = finder.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tv_diastolic'", TextView.class);
        target.ll_check_data = finder.findRequiredViewAsType(source, R.id.ll_check_data, "field 'll_check_data'", LinearLayout.class);
        target.medication_situation = finder.findRequiredViewAsType(source, R.id.medication_situation, "field 'medication_situation'", LinearLayout.class);
        target.life_guidance = finder.findRequiredViewAsType(source, R.id.life_guidance, "field 'life_guidance'", LinearLayout.class);
        // DashboardView has no import, so it resolves to a class in this package.
        target.dashboardview = finder.findRequiredViewAsType(source, R.id.dashboardview, "field 'dashboardview'", DashboardView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are reached
        // through this local whatever the base unbind does with its own reference.
        FollowupHypertensionActivity target = this.target;

        super.unbind();
        // Each field nulled here matches one assigned in the constructor; a field added there
        // needs its line here too.
        target.toolbar = null;
        target.tv_followup_time = null;
        target.tv_flowUpType = null;
        target.tv_symptom = null;
        target.tv_helpCheck = null;
        target.tv_nextFlowUpDate = null;
        target.tv_systolic = null;
        target.tv_diastolic = null;
        target.ll_check_data = null;
        target.medication_situation = null;
        target.life_guidance = null;
        target.dashboardview = null;
    }
}
