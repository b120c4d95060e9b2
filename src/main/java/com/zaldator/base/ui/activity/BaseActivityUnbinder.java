/*
 * Connects the optional empty-layout, swipe-refresh and title views of a BaseActivity to its
 * fields, and unbind clears them again; an instance can be unbound only once.
 */
package com.zaldator.base.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EmptyLayout;

public class BaseActivityUnbinder<T extends BaseActivity> implements Unbinder {
  protected T target;

  public BaseActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks that id, so an activity may omit
    // any of these three views.
    target.mEmptyLayout = finder.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipeRefresh = finder.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvTitle = finder.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mSwipeRefresh = null;
    target.tvTitle = null;

    // Clearing target makes any later unbind fail the null check above with IllegalStateException.
    this.target = null;
  }
}
