/*
 * Butter Knife binding for FollowupChildrenNewActivity, a detail screen made of one toolbar and
 * thirteen text views covering sign status, follow-up time and type, birth weeks, weights and
 * length, feeding, nursing, guidance text and the next follow-up time and place. The constructor
 * looks up each view by its layout id and assigns it to the matching activity field. unbind runs
 * the base unbinder and then sets every one of those fields back to null.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binder(butterknife module) for {@link FollowupChildrenNewActivity}.
 */
public class FollowupChildrenNewActivity_Binding<T extends FollowupChildrenNewActivity> extends BaseActivityUnbinder<T> {

    public FollowupChildrenNewActivity_Binding(final T target, final Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup is required: if the layout lacks an id, or the view there is not the stated
        // class, Butter Knife throws during construction and the activity cannot be bound.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The field is tvSignStatus but the layout id is tv_sign_status, so this pairing is the
        // only link between the two names.
        target.tvSignStatus = finder.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
        target.tv_followup_time = finder.findRequiredViewAsType(source, R.id.tv_followup_time, "field 'tv_followup_time'", TextView.class);
        target.tv_followUpType = finder.findRequiredViewAsType(source, R.id.tv_followUpType, "field 'tv_followUpType'", TextView.class);
        target.tv_birthWeeks = finder.findRequiredViewAsType(source, R.id.tv_birthWeeks, "field 'tv_birthWeeks'", TextView.class);
        target.tv_birthWeight = finder.findRequiredViewAsType(source, R.id.tv_birthWeight, "field 'tv_birthWeight'", TextView.class);
        target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_birthLength = finder.findRequiredViewAsType(source, R.id.tv_birthLength, "field 'tv_birthLength'", TextView.class);
        target.tv_feedType = finder.findRequiredViewAsType(source, R.id.tv_feedType, "field 'tv_feedType'", TextView.class);
        target.tv_nurse = finder.findRequiredViewAsType(source, R.id.tv_nurse, "field 'tv_nurse'", TextView.class);
        target.tv_nurseTime = finder.findRequiredViewAsType(source, R.id.tv_nurseTime, "field 'tv_nurseTime'", TextView.class);
        target.tv_guideDesc = finder.findRequiredViewAsType(source, R.id.tv_guideDesc, "field 'tv_guideDesc'", TextView.class);
        target.tv_nextFollowUpTime = finder.findRequiredViewAsType(source, R.id.tv_nextFollowUpTime, "field 'tv_nextFollowUpTime'", TextView.class);
        target.tv_nextFollowUpPlace = finder.findRequiredViewAsType(source, R.id.tv_nextFollowUpPlace, "field 'tv_nextFollowUpPlace'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so clearing the fields does not depend on the
        // base class's reference after it has run.
        T target = this.target;

        super.unbind();

        // Every field assigned in the constructor must be cleared here too; a field added above
        // but not here keeps its view alive after unbinding.
        target.mToolbar = null;
        target.tvSignStatus = null;
        target.tv_followup_time = null;
        target.tv_followUpType = null;
        target.tv_birthWeeks = null;
        target.tv_birthWeight = null;
        target.tv_weight = null;
        target.tv_birthLength = null;
        target.tv_feedType = null;
        target.tv_nurse = null;
        target.tv_nurseTime = null;
        target.tv_guideDesc = null;
        target.tv_nextFollowUpTime = null;
        target.tv_nextFollowUpPlace = null;
    }

}
