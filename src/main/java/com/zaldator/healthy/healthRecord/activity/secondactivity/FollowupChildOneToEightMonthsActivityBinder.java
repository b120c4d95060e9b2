/*
 * Butter Knife binding for FollowupChildOneToEightMonthsActivity. The constructor resolves
 * thirteen views from object: a Toolbar, six TextViews for visit date, type, evaluation, guidance,
 * age in months and next visit, three RangeSeerBar widgets for weight, height and head
 * circumference, and three LinearLayout sections. unbind() clears the same thirteen fields after
 * the base unbinder finishes.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupChildOneToEightMonthsActivityBinder<T extends FollowupChildOneToEightMonthsActivity> extends BaseActivityUnbinder<T> {

    public FollowupChildOneToEightMonthsActivityBinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        // The field is mToolbar while the id is toolbar; the quoted description carries the field
        // name, so a missing toolbar is reported as 'mToolbar'.
        target.mToolbar = finder.findRequiredViewAsType(object, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_followup_date = finder.findRequiredViewAsType(object, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
        target.tv_followup_type = finder.findRequiredViewAsType(object, R.id.tv_followup_type, "field 'tv_followup_type'", TextView.class);
        // RangeSeerBar comes from the report widget package; the view at each range id must be
        // that class, or the typed lookup fails and the remaining fields stay unbound.
        target.range_weight = finder.findRequiredViewAsType(object, R.id.range_weight, "field 'range_weight'", RangeSeerBar.class);
        target.range_height = finder.findRequiredViewAsType(object, R.id.range_height, "field 'range_height'", RangeSeerBar.class);
        target.range_headcircumference = finder.findRequiredViewAsType(object, R.id.range_headcircumference, "field 'range_headcircumference'", RangeSeerBar.class);
        target.tv_evaluation = finder.findRequiredViewAsType(object, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.tv_guidedesc = finder.findRequiredViewAsType(object, R.id.tv_guidedesc, "field 'tv_guidedesc'", TextView.class);
        target.tv_months_age = finder.findRequiredViewAsType(object, R.id.tv_months_age, "field 'tv_months_age'", TextView.class);
        target.tv_nextflowupdate = finder.findRequiredViewAsType(object, R.id.tv_nextflowupdate, "field 'tv_nextflowupdate'", TextView.class);
        target.physique_physical = finder.findRequiredViewAsType(object, R.id.physique_physical, "field 'physique_physical'", LinearLayout.class);
        target.be_ill = finder.findRequiredViewAsType(object, R.id.be_ill, "field 'be_ill'", LinearLayout.class);
        target.ll_check_data = finder.findRequiredViewAsType(object, R.id.ll_check_data, "field 'll_check_data'", LinearLayout.class);


    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so all thirteen fields below can be nulled through the
        // concrete activity type.
        FollowupChildOneToEightMonthsActivity target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.tv_followup_date = null;
        target.tv_followup_type = null;
        target.range_weight = null;
        target.range_height = null;
        target.range_headcircumference = null;
        target.tv_evaluation = null;
        target.tv_guidedesc = null;
        target.tv_months_age = null;
        target.tv_nextflowupdate = null;
        target.physique_physical = null;
        target.be_ill = null;
        target.ll_check_data = null;

    }
}
