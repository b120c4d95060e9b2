/*
 * Binds FamilyMemberActivity's toolbar and list from a view source and clears them on unbind. No
 * clicks are wired, so the binder keeps no views of its own.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FamilyMemberActivityBinder<T extends FamilyMemberActivity> extends BaseActivityUnbinder<T> {
  public FamilyMemberActivityBinder(final T activity, Finder finder, Object source) {
    super(activity, finder, source);

    activity.toolbar = finder.findRequiredViewAsType(source, 
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.recyclerView = finder.findRequiredViewAsType(source, 
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
  @Override
  public void unbind() {
    // Read before the base unbind so the two fields can be cleared afterwards.
    FamilyMemberActivity target = (FamilyMemberActivity)this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerView = null;
  }
}
