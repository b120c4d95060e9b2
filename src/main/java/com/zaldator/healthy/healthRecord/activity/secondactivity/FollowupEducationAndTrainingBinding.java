/*
 * Looks up ten views by resource id and stores each in a field of the target activity, then clears
 * those same fields on unbind. The constructor reads from the given source, so that source must
 * already hold every listed id. unbind clears the fields only after the base unbinder has run.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupEducationAndTrainingBinding<T extends FollowupEducationAndTrainingActivity> extends BaseActivityUnbinder<T> {
    /**
     * T may be the activity or any subclass, so subclasses reuse the same wiring. The superclass
     * receives target, finder and source before any field is assigned.
     */
    public FollowupEducationAndTrainingBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup is required. A missing id, or a view of the wrong type, makes the Finder
        // throw, which aborts the constructor and leaves the later fields unassigned.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_takemedicaladdr = finder.findRequiredViewAsType(source, R.id.tv_takemedicaladdr, "field 'tv_takemedicaladdr'", TextView.class);
        target.tv_takedate = finder.findRequiredViewAsType(source, R.id.tv_takedate, "field 'tv_takedate'", TextView.class);
        target.tv_doserecord = finder.findRequiredViewAsType(source, R.id.tv_doserecord, "field 'tv_doserecord'", TextView.class);
        target.tv_usage = finder.findRequiredViewAsType(source, R.id.tv_usage, "field 'tv_usage'", TextView.class);
        target.tv_treatment = finder.findRequiredViewAsType(source, R.id.tv_treatment, "field 'tv_treatment'", TextView.class);
        target.tv_harm = finder.findRequiredViewAsType(source, R.id.tv_harm, "field 'tv_harm'", TextView.class);
        target.tv_adr = finder.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
        target.tv_referral = finder.findRequiredViewAsType(source, R.id.tv_referral, "field 'tv_referral'", TextView.class);
        target.tv_precautions = finder.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tv_precautions'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the fields can still be cleared even if the
        // base class drops its own reference.
        FollowupEducationAndTrainingActivity target = this.target;

        super.unbind();

        // Nulling each field releases the views to the collector, and any later use of them fails
        // immediately.
        target.toolbar = null;
        target.tv_takemedicaladdr = null;
        target.tv_takedate = null;
        target.tv_doserecord = null;
        target.tv_usage = null;
        target.tv_treatment = null;
        target.tv_harm = null;
        target.tv_adr = null;
        target.tv_referral = null;
        target.tv_precautions = null;
    }
}
