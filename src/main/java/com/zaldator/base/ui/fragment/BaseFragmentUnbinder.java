/*
 * Connects the optional empty-layout, swipe-refresh and title views of a BaseFragment to its
 * fields. unbind clears them and can run only once; a repeated call throws IllegalStateException.
 */
package com.zaldator.base.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EmptyLayout;

public class BaseFragmentUnbinder<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id leaves the field null, and BaseFragment then skips its empty-layout handling or
    // falls back to the loading dialog.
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
    // Clearing target is what makes the null check above reject a second unbind.
    this.target = null;
  }
}
