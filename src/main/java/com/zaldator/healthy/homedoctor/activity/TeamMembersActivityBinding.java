/*
 * Binds TeamMembersActivity's toolbar and list from two required ids. The layout id recyclerView
 * fills the field recyclerview. No listeners are set, so unbind only nulls the two fields after
 * the base class has unbound.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class TeamMembersActivityBinding<T extends TeamMembersActivity>
    extends BaseActivityUnbinder<T> {
  public TeamMembersActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so both fields can still be cleared on the activity.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.recyclerview = null;
  }
}
