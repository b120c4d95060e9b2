/*
 * Binds FollowupT2DMActivity's view fields to views in its layout and clears them again. The
 * constructor first lets BaseActivityUnbinder do its own binding, then looks up each view by
 * resource id and assigns it to the matching field. unbind runs the base unbind and then nulls
 * every field set here, so the activity no longer holds these views once unbound.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupT2DMActivityUnbinder<T extends FollowupT2DMActivity>
        extends BaseActivityUnbinder<T> {
    public FollowupT2DMActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType finds the view by id in source and casts it to the given class.
        // The quoted field name is used only in the error raised when the id is missing or the
        // view has another type.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The range id feeds the seerBar field, so a rename on either side must keep this pairing.
        target.seerBar = finder.findRequiredViewAsType(source, R.id.range, "field 'seerBar'", RangeSeerBar.class);
        target. tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_type = finder.findRequiredViewAsType(source, R.id.tv_followup_type, "field 'tv_followup_type'", TextView.class);
        target.tv_dm_text = finder.findRequiredViewAsType(source, R.id.tv_dm_text, "field 'tv_dm_text'", TextView.class);
        target.tv_symptom = finder.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
        target.tv_nextflowupdate = finder.findRequiredViewAsType(source, R.id.tv_nextflowupdate, "field 'tv_nextflowupdate'", TextView.class);
        target.ll_check_data = finder.findRequiredViewAsType(source, R.id.ll_check_data, "field 'll_check_data'", LinearLayout.class);
        target.medication_situation = finder.findRequiredViewAsType(source, R.id.medication_situation, "field 'medication_situation'", LinearLayout.class);
        target.life_guidance = finder.findRequiredViewAsType(source, R.id.life_guidance, "field 'life_guidance'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // on the same activity whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.seerBar = null;
        target.tv_followup_date = null;
        target.tv_followup_type = null;
        target.tv_dm_text = null;
        target.tv_symptom = null;
        target.tv_nextflowupdate = null;
        target.ll_check_data = null;
        target.medication_situation = null;
        target.life_guidance = null;
    }
}
