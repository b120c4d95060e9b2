/*
 * Binds eleven views of one follow-up activity: the toolbar, eight text views and two LinearLayout
 * containers. The constructor resolves each view by id from the source, in order, and stores it on
 * the target. unbind clears the same eleven fields once the base unbinder has finished. Any id
 * that is missing, or bound to an incompatible view type, makes construction throw.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPhthisisBinding<T extends FollowupPhthisisActivity> extends BaseActivityUnbinder<T> {
    public FollowupPhthisisBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // medication_plan and adverse_reactions_complications are typed as LinearLayout, so the
        // layout must attach those ids to a LinearLayout or a subclass. A TextView there would
        // fail the type check.
        target.medication_plan = finder.findRequiredViewAsType(source, R.id.medication_plan, "field 'medication_plan'", LinearLayout.class);
        target.tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_mode = finder.findRequiredViewAsType(source, R.id.tv_followup_mode, "field 'tv_followup_mode'", TextView.class);
        target.tv_symptom = finder.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
        target.tv_liveenvi = finder.findRequiredViewAsType(source, R.id.tv_liveenvi, "field 'tv_liveenvi'", TextView.class);
        target.tv_airdesc = finder.findRequiredViewAsType(source, R.id.tv_airdesc, "field 'tv_airdesc'", TextView.class);
        target.tv_smoke = finder.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tv_smoke'", TextView.class);
        target.tv_drink = finder.findRequiredViewAsType(source, R.id.tv_drink, "field 'tv_drink'", TextView.class);
        target.tv_nextflowupdate = finder.findRequiredViewAsType(source, R.id.tv_nextflowupdate, "field 'tv_nextflowupdate'", TextView.class);
        target.adverse_reactions_complications = finder.findRequiredViewAsType(source, R.id.adverse_reactions_complications, "field 'adverse_reactions_complications'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local reference taken before super.unbind() so the clearing still works if the base
        // class drops this.target.
        FollowupPhthisisActivity target = this.target;

        super.unbind();

        // Every field set in the constructor is cleared here. A field added above also needs a
        // line here, or the activity keeps holding that view.
        target.toolbar = null;
        target.medication_plan = null;
        target.tv_followup_date = null;
        target.tv_followup_mode = null;
        target.tv_symptom = null;
        target.tv_liveenvi = null;
        target.tv_airdesc = null;
        target.tv_smoke = null;
        target.tv_drink = null;
        target.tv_nextflowupdate = null;
        target.adverse_reactions_complications = null;
    }
}
