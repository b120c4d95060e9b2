/*
 * Binds a MySignActivity's toolbar and recycler list from its layout at construction and nulls
 * both fields on unbind, after the base class has done its own teardown. Both lookups are
 * required, so a layout lacking either id makes the constructor throw.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MySignActivityBinding<T extends MySignActivity> extends BaseActivityUnbinder<T> {

    public MySignActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local first so its fields can still be cleared after
        // super.unbind() runs.
        T target = (T) this.target;

        super.unbind();

        target.toolbar = null;
        target.recyclerView = null;
    }
}
