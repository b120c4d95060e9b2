/*
 * Butter Knife binding for FollowupChildTwelveToThirtyMonthsBEIllActivity. The constructor looks
 * up the toolbar and three text views by id and stores them in the activity's fields. unbind runs
 * the base unbinder and then clears those fields, so the activity no longer holds its views.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binder(butterknife module) for {@link FollowupChildTwelveToThirtyMonthsBEIllActivity}.
 */
public class FollowupChildTwelveToThirtyMonthsBEIllActivity_Binding<T extends FollowupChildTwelveToThirtyMonthsBEIllActivity> extends BaseActivityUnbinder<T> {

    public FollowupChildTwelveToThirtyMonthsBEIllActivity_Binding(final T target, final Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and its error message includes the quoted field description.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_pneumonia =finder.findRequiredViewAsType(source, R.id.tv_pneumonia, "field 'tv_pneumonia'", TextView.class);
        target.tv_diarrhea =finder.findRequiredViewAsType(source, R.id.tv_diarrhea, "field 'tv_diarrhea'", TextView.class);
        target.tv_trauma =finder.findRequiredViewAsType(source, R.id.tv_trauma, "field 'tv_trauma'", TextView.class);
    }

    @Override
    public void unbind() {
        // Keeps the target in a local before super.unbind() runs, so the fields below can still be
        // cleared whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_pneumonia = null;
        target.tv_diarrhea = null;
        target.tv_trauma = null;
    }

}
