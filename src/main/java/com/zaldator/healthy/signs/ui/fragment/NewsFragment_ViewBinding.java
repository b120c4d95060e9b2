/*
 * Finds the recyclerview and tvSugarFriends in the source and assigns them after the base binding,
 * and clears them again in unbind.
 */
package com.zaldator.healthy.signs.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

/**
 * Binds NewsFragment's recyclerview and tvSugarFriends on top of the base fragment views.
 */
public class NewsFragment_ViewBinding<T extends NewsFragment> extends BaseFragmentUnbinder<T> {

  public NewsFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Required lookups throw if either id is missing from the layout.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSugarFriends = finder.findRequiredViewAsType(source, R.id.tvSugarFriends, "field 'tvSugarFriends'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held locally so the two fields can still be cleared after the base unbind runs.
    T target = this.target;

    super.unbind();

    // Only the fields are cleared; no listeners were attached here.
    target.recyclerview = null;
    target.tvSugarFriends = null;
  }
}
