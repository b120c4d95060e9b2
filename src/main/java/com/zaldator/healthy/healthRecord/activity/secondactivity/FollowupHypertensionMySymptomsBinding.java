/*
 * Binds the required toolbar view of one follow-up activity on construction and nulls that field
 * again on unbind, after the base unbinder has finished. A source without the toolbar id makes the
 * constructor throw.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupHypertensionMySymptomsBinding<T extends FollowupHypertensionMySymptomsActivity> extends BaseActivityUnbinder<T> {
    public FollowupHypertensionMySymptomsBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FollowupHypertensionMySymptomsActivity target = this.target;

        super.unbind();

        target.toolbar = null;
    }
}
