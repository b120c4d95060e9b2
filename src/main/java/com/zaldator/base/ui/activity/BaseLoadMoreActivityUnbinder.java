/*
 * Extends the base activity bindings with a required RecyclerView and Toolbar, and clears all five
 * fields on unbind.
 */
package com.zaldator.base.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class BaseLoadMoreActivityUnbinder<T extends BaseLoadMoreActivity> extends BaseActivityUnbinder<T> {
  public BaseLoadMoreActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind, which sets this.target to null; a second unbind throws in super
    // before any field here is touched.
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
    target.toolbar = null;
  }
}
