/*
 * Butter Knife binding for FollowupAntenatalCareTwoFiveActivity. After the base unbinder's
 * constructor, it resolves eighteen views from object by id. These are a Toolbar, fourteen
 * TextViews for visit details (date, type, gestational weeks, weight, abdominal perimeter, fundus
 * height, fetal heart rate, hemoglobin, urine protein, complaint, guidance, next visit, auxiliary
 * examination and assessment), two LinearLayouts, and a DashboardView taken from the
 * followupHypertension package. unbind() lets the base class unbind first and then nulls the same
 * eighteen fields, so a view added to one list needs adding to the other.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;

public class FollowupAntenatalCareTwoFiveActivityBinder<T extends FollowupAntenatalCareTwoFiveActivity> extends BaseActivityUnbinder<T> {

    public FollowupAntenatalCareTwoFiveActivityBinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        // Each lookup throws if its id is not in the layout or the view is not of the stated
        // class, and the quoted string names the field in that error; one missing view stops the
        // binding at that line and leaves every later field unset.
        target.toolbar = finder.findRequiredViewAsType(object, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_followup_date = finder.findRequiredViewAsType(object, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_type= finder.findRequiredViewAsType(object, R.id.tv_followup_type, "field 'tv_followup_type'", TextView.class);
        target.tv_gestationalWeeks = finder.findRequiredViewAsType(object, R.id.tv_gestationalWeeks, "field 'tv_gestationalWeeks'", TextView.class);
        target.tv_weight = finder.findRequiredViewAsType(object, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_abdominalPerimeter = finder.findRequiredViewAsType(object, R.id.tv_abdominalPerimeter, "field 'tv_abdominalPerimeter'", TextView.class);
        target.tv_fundusHeight = finder.findRequiredViewAsType(object, R.id.tv_fundusHeight, "field 'tv_fundusHeight'", TextView.class);
        target.tv_fetalHeartRate = finder.findRequiredViewAsType(object, R.id.tv_fetalHeartRate, "field 'tv_fetalHeartRate'", TextView.class);
        target.tv_hemoglobin = finder.findRequiredViewAsType(object, R.id.tv_hemoglobin, "field 'tv_hemoglobin'", TextView.class);
        target.tv_urine_protein= finder.findRequiredViewAsType(object, R.id.tv_urine_protein, "field 'tv_urine_protein'", TextView.class);
        target.tv_chief_complaint = finder.findRequiredViewAsType(object, R.id.tv_chief_complaint, "field 'tv_chief_complaint'", TextView.class);
        target.tv_guidedesc = finder.findRequiredViewAsType(object, R.id.tv_guidedesc, "field 'tv_guidedesc'", TextView.class);
        target.tv_nextFlowUpDate = finder.findRequiredViewAsType(object, R.id.tv_nextFlowUpDate, "field 'tv_nextFlowUpDate'", TextView.class);
        target.tv_auxiliary_examination = finder.findRequiredViewAsType(object, R.id.tv_auxiliary_examination, "field 'tv_auxiliary_examination'", TextView.class);
        target.tv_assess = finder.findRequiredViewAsType(object, R.id.tv_assess, "field 'tv_assess'", TextView.class);
        target.ll_check_data = finder.findRequiredViewAsType(object, R.id.ll_check_data, "field 'll_check_data'", LinearLayout.class);
        target. llTipsLayout = finder.findRequiredViewAsType(object, R.id.llTipsLayout, "field 'llTipsLayout'", LinearLayout.class);
        // Typed as DashboardView, so the view under this id must be a DashboardView or a subclass
        // of it, or the typed lookup fails.
        target. dashboard_view_4 = finder.findRequiredViewAsType(object, R.id.dashboard_view_4, "field 'dashboard_view_4'", DashboardView.class);

    }

    @Override
    public void unbind() {
        // Local of the concrete activity type taken before super.unbind(), so the eighteen
        // assignments below act on it regardless of what the base class clears.
        FollowupAntenatalCareTwoFiveActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_followup_date = null;
        target.tv_followup_type = null;
        target.tv_gestationalWeeks = null;
        target.tv_weight = null;
        target.tv_abdominalPerimeter = null;
        target.tv_fundusHeight = null;
        target.tv_fetalHeartRate = null;
        target.tv_hemoglobin = null;
        target.tv_urine_protein = null;
        target.tv_chief_complaint = null;
        target.tv_guidedesc = null;
        target.tv_nextFlowUpDate = null;
        target.tv_auxiliary_examination = null;
        target.tv_assess = null;
        target.ll_check_data = null;
        target. llTipsLayout = null;
        target. dashboard_view_4 = null;
    }
}
