/*
 * Binds the toolbar, tv_healthStatus and tv_psychologyStatus views of one follow-up activity when
 * constructed, and nulls those fields when unbound, after the base unbinder has run. All three
 * lookups are required. The first missing or mistyped view aborts the constructor.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPhysiquePhysicalaBinding<T extends FollowupPhysiquePhysicalaActivity> extends BaseActivityUnbinder<T> {
    public FollowupPhysiquePhysicalaBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Views are resolved in this order, so a failure on an earlier id leaves every later field
        // unassigned.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_healthStatus = finder.findRequiredViewAsType(source, R.id.tv_healthStatus, "field 'tv_healthStatus'", TextView.class);
        target.tv_psychologyStatus = finder.findRequiredViewAsType(source, R.id.tv_psychologyStatus, "field 'tv_psychologyStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy taken before super.unbind() so the clearing below does not depend on
        // this.target.
        FollowupPhysiquePhysicalaActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_healthStatus = null;
        target.tv_psychologyStatus = null;
    }
}
