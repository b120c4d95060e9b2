/*
 * Binds the views of a FollowupChildThreeToSixYearsActivity: a Toolbar, six TextView fields, two
 * RangeSeerBar fields and three LinearLayout fields. The constructor fills every field through
 * ButterKnife required lookups after the base constructor has run. unbind sets each of these
 * twelve fields back to null after super.unbind() returns.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupChildThreeToSixYearsActivityViewBinder<T extends FollowupChildThreeToSixYearsActivity> extends BaseActivityUnbinder<T> {
    public FollowupChildThreeToSixYearsActivityViewBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup throws while the activity binds if the id is missing from source or the view
        // found is not of the class given.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_type = finder.findRequiredViewAsType(source, R.id.tv_followup_type, "field 'tv_followup_type'", TextView.class);
        target.range_weight = finder.findRequiredViewAsType(source, R.id.range_weight, "field 'range_weight'", RangeSeerBar.class);
        target.range_height = finder.findRequiredViewAsType(source, R.id.range_height, "field 'range_height'", RangeSeerBar.class);
        target.tv_evaluation = finder.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.tv_guidedesc = finder.findRequiredViewAsType(source, R.id.tv_guidedesc, "field 'tv_guidedesc'", TextView.class);
        // The field name differs from its id here: tv_nextFollowUpTime is bound from
        // R.id.tv_nextflowupdate, so renaming either side must keep this pairing intact.
        target.tv_nextFollowUpTime = finder.findRequiredViewAsType(source, R.id.tv_nextflowupdate, "field 'tv_nextFollowUpTime'", TextView.class);
        target.tv_months_age = finder.findRequiredViewAsType(source, R.id.tv_months_age, "field 'tv_months_age'", TextView.class);
        target.physique_physical = finder.findRequiredViewAsType(source, R.id.physique_physical, "field 'physique_physical'", LinearLayout.class);
        target.be_ill = finder.findRequiredViewAsType(source, R.id.be_ill, "field 'be_ill'", LinearLayout.class);
        target.ll_check_data = finder.findRequiredViewAsType(source, R.id.ll_check_data, "field 'll_check_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the clearing below still has a reference, whatever the
        // base does with this.target.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the activity's hold on the views, and any use of them after
        // unbind sees null.
        target.mToolbar = null;
        target.tv_followup_date = null;
        target.tv_followup_type = null;
        target.range_weight = null;
        target.range_height = null;
        target.tv_evaluation = null;
        target.tv_guidedesc = null;
        target.tv_nextFollowUpTime = null;
        target.tv_months_age = null;
        target.physique_physical = null;
        target.be_ill = null;
        target.ll_check_data = null;
    }
}
