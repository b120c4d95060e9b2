/*
 * Binds the toolbar, recycler view and news container of HealthManagerActivity by id when
 * constructed, after the base class binds its own views, and sets these fields to null on unbind
 * after the base unbinds.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class HealthManagerActivityUnbinder<T extends HealthManagerActivity> extends BaseActivityUnbinder<T> {

    public HealthManagerActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // Each lookup is required, so a layout that lacks one of these ids or holds a different
        // view type fails here.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.llNewsLayout = finder.findRequiredViewAsType(source, R.id.llNewsLayout, "field 'llNewsLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the fields can still be cleared whatever the
        // base does with this.target.
        T target = this.target;
        super.unbind();
        target.toolbar = null;
        target.recyclerview = null;
        target.llNewsLayout = null;
    }
}
