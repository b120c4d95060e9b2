/*
 * Binds the toolbar and two status text views of one follow-up activity on construction and clears
 * them on unbind, after the base unbinder has finished. Each of the three ids is required in the
 * source. A failed lookup aborts the constructor.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPhysiquePhysicala42DayBinding<T extends FollowupPhysiquePhysicala42DayActivity> extends BaseActivityUnbinder<T> {
    public FollowupPhysiquePhysicala42DayBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // FollowupPhysiquePhysicalaBinding uses the same two ids, so a layout shared between the
        // two screens has to provide both.
        target.tv_healthStatus = finder.findRequiredViewAsType(source, R.id.tv_healthStatus, "field 'tv_healthStatus'", TextView.class);
        target.tv_psychologyStatus = finder.findRequiredViewAsType(source, R.id.tv_psychologyStatus, "field 'tv_psychologyStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept locally so the fields below can be cleared after super.unbind().
        FollowupPhysiquePhysicala42DayActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_healthStatus = null;
        target.tv_psychologyStatus = null;
    }
}
