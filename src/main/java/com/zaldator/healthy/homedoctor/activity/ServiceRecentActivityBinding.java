/*
 * Binds a ServiceRecentActivity's toolbar and recycler list from its layout, both as required
 * views whose absence or wrong type throws at construction, and nulls both on unbind after the
 * base class's teardown.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ServiceRecentActivityBinding<T extends ServiceRecentActivity> extends BaseActivityUnbinder<T> {

    public ServiceRecentActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Held in a local because super.unbind() runs before the fields are cleared.
        T target = (T) this.target;

        super.unbind();

        target.toolbar = null;
        target.recyclerView = null;
    }
}
