/*
 * Binds an activity's toolbar and RecyclerView by resource id after the base binder runs, and
 * clears both references on unbind. findRequiredViewAsType fails with the quoted field description
 * when a view is missing or has another type.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupT2DMedicationSituationActivityBinder<T extends FollowupT2DMedicationSituationActivity>
        extends BaseActivityUnbinder<T> {

    public FollowupT2DMedicationSituationActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so its fields can still be nulled after super.unbind() has
        // run. Dropping them stops the activity from holding its views past unbinding.
        T target = this.target;
        super.unbind();
        target.toolbar = null;
        target.recyclerview = null;
    }
}
