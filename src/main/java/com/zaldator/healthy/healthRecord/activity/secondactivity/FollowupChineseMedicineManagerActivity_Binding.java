/*
 * Butter Knife binding for FollowupChineseMedicineManagerActivity. It binds only the toolbar, by
 * the id toolbar, and clears that field after the base unbinder runs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binder(butterknife module) for {@link FollowupChineseMedicineManagerActivity}.
 */
public class FollowupChineseMedicineManagerActivity_Binding<T extends FollowupChineseMedicineManagerActivity> extends BaseActivityUnbinder<T> {

    public FollowupChineseMedicineManagerActivity_Binding(final T target, final Finder finder, Object source) {
        super(target, finder, source);

        // Throws during construction if the layout has no Toolbar with this id.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the field can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
    }

}
