/*
 * Butter Knife binding for FollowupAntenatalCareFirstActivity that pulls twelve views out of
 * object by id. These are a Toolbar, ten TextViews for the visit's date, height, weight, BMI,
 * hypertension, next visit, guidance, assessment and visit mode, and two LinearLayout sections for
 * the two examination areas. Every lookup happens in one pass at bind time, after the base
 * unbinder's constructor. unbind() clears the same twelve fields after the base class unbinds,
 * which leaves the activity without view references.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupAntenatalCareFirstActivityBinder<T extends FollowupAntenatalCareFirstActivity> extends BaseActivityUnbinder<T> {

    public FollowupAntenatalCareFirstActivityBinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        target.toolbar = finder.findRequiredViewAsType(object, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_followup_date = finder.findRequiredViewAsType(object, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_height = finder.findRequiredViewAsType(object, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_weight = finder.findRequiredViewAsType(object, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_bmi = finder.findRequiredViewAsType(object, R.id.tv_bmi, "field 'tv_bmi'", TextView.class);
        target.tv_hypertension= finder.findRequiredViewAsType(object, R.id.tv_hypertension, "field 'tv_hypertension'", TextView.class);
        target.tv_nextflowupdate = finder.findRequiredViewAsType(object, R.id.tv_nextflowupdate, "field 'tv_nextflowupdate'", TextView.class);
        target.tv_guidedesc = finder.findRequiredViewAsType(object, R.id.tv_guidedesc, "field 'tv_guidedesc'", TextView.class);
        target.tv_assess = finder.findRequiredViewAsType(object, R.id.tv_assess, "field 'tv_assess'", TextView.class);
        target.tv_followup_mode = finder.findRequiredViewAsType(object, R.id.tv_followup_mode, "field 'tv_followup_mode'", TextView.class);
        // Here the field name drops the ll_ prefix of the id, and the quoted description uses the
        // field name, so a lookup failure reports 'gynecologial_examination' rather than the
        // resource id name.
        target. gynecologial_examination = finder.findRequiredViewAsType(object, R.id.ll_gynecologial_examination, "field 'gynecologial_examination'", LinearLayout.class);
        target. accessory_examination = finder.findRequiredViewAsType(object, R.id.ll_accessory_examination,"field 'accessory_examination'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the clearing below works on a reference typed as the
        // concrete activity.
        FollowupAntenatalCareFirstActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_followup_date = null;
        target.tv_height = null;
        target.tv_weight = null;
        target.tv_bmi = null;
        target.tv_hypertension = null;
        target.tv_nextflowupdate = null;
        target.tv_guidedesc = null;
        target.tv_assess = null;
        target.tv_followup_mode = null;
        target. gynecologial_examination = null;
        target. accessory_examination = null;
    }
}
