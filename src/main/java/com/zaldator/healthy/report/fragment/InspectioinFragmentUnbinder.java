/*
 * Attaches the view with id recyclerview to the fragment's recyclerview field when constructed,
 * requiring that the view exist. unbind runs the base unbind first, then clears the field.
 */
package com.zaldator.healthy.report.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class InspectioinFragmentUnbinder<T extends InspectioinFragment>
    extends BaseFragmentUnbinder<T> {

  public InspectioinFragmentUnbinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
  }
}
