/*
 * Binds nine views of one follow-up activity when constructed: the toolbar, six text views and two
 * LinearLayout containers. It clears those nine fields when unbound, after the base unbinder has
 * run. Unlike FollowupPhthisisBinding it performs no tv_liveenvi or tv_airdesc lookup, so its
 * layout need not contain those ids.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPhthisisNTimesBinding<T extends FollowupPhthisisNTimesActivity> extends BaseActivityUnbinder<T> {
    public FollowupPhthisisNTimesBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Typed lookup: the view with this id must be a LinearLayout, as must
        // adverse_reactions_complications below. Otherwise the constructor throws.
        target.medication_plan = finder.findRequiredViewAsType(source, R.id.medication_plan, "field 'medication_plan'", LinearLayout.class);
        target.tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_mode = finder.findRequiredViewAsType(source, R.id.tv_followup_mode, "field 'tv_followup_mode'", TextView.class);
        target.tv_symptom = finder.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
        target.tv_smoke = finder.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tv_smoke'", TextView.class);
        target.tv_drink = finder.findRequiredViewAsType(source, R.id.tv_drink, "field 'tv_drink'", TextView.class);
        target.tv_nextflowupdate = finder.findRequiredViewAsType(source, R.id.tv_nextflowupdate, "field 'tv_nextflowupdate'", TextView.class);
        target.adverse_reactions_complications = finder.findRequiredViewAsType(source, R.id.adverse_reactions_complications, "field 'adverse_reactions_complications'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Held locally so the activity stays reachable for the clearing below after
        // super.unbind().
        FollowupPhthisisNTimesActivity target = this.target;

        super.unbind();

        // Each constructor assignment has a matching null here. Keeping the two lists in step
        // stops the activity from holding views after unbind.
        target.toolbar = null;
        target.medication_plan = null;
        target.tv_followup_date = null;
        target.tv_followup_mode = null;
        target.tv_symptom = null;
        target.tv_smoke = null;
        target.tv_drink = null;
        target.tv_nextflowupdate = null;
        target.adverse_reactions_complications = null;
    }
}
