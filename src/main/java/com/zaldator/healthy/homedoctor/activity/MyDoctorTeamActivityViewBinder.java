/*
 * Binds MyDoctorTeamActivity's toolbar and recycler view to its fields by id, failing if either is
 * missing, and clears them again on unbind.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MyDoctorTeamActivityViewBinder<T extends MyDoctorTeamActivity> extends BaseActivityUnbinder<T> {

    public MyDoctorTeamActivityViewBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), which may clear the stored target, so the fields can
        // still be nulled afterwards.
        MyDoctorTeamActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.recyclerview = null;
    }
}
