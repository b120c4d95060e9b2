/*
 * Binds the toolbar of a FollowupChildOntToEightMonthsBEIllActivity and its three TextView fields
 * tv_pneumonia, tv_diarrhea and tv_trauma from the source through a ButterKnife Finder, then
 * clears those four fields in unbind.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupChildOntToEightMonthsBEIllActivityViewBinder<T extends FollowupChildOntToEightMonthsBEIllActivity> extends BaseActivityUnbinder<T> {
    public FollowupChildOntToEightMonthsBEIllActivityViewBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        // These are required lookups: if an id is absent from source, or the view is not of the
        // given class, ButterKnife throws, and the quoted field name goes into the message.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_pneumonia = finder.findRequiredViewAsType(source, R.id.tv_pneumonia, "field 'tv_pneumonia'", TextView.class);
        target.tv_diarrhea = finder.findRequiredViewAsType(source, R.id.tv_diarrhea, "field 'tv_diarrhea'", TextView.class);
        target.tv_trauma = finder.findRequiredViewAsType(source, R.id.tv_trauma, "field 'tv_trauma'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_pneumonia = null;
        target.tv_diarrhea = null;
        target.tv_trauma = null;
    }
}
