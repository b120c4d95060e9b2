/*
 * Binds the toolbar and two text views of one follow-up activity when constructed, and nulls those
 * three fields when unbound, after the base unbinder has run. All three ids are required. A failed
 * lookup stops the constructor before the later fields are assigned.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPhthisisAdverseReactionsComplicationsBinding<T extends FollowupPhthisisAdverseReactionsComplicationsActivity> extends BaseActivityUnbinder<T> {
    public FollowupPhthisisAdverseReactionsComplicationsBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_adr = finder.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
        target.tv_mergeSymptoms = finder.findRequiredViewAsType(source, R.id.tv_mergeSymptoms, "field 'tv_mergeSymptoms'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the clearing does not rely on this.target afterwards.
        FollowupPhthisisAdverseReactionsComplicationsActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_adr = null;
        target.tv_mergeSymptoms = null;
    }
}
