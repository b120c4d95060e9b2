/*
 * Binds DoctorFragment's recyclerview field to the view with id recyclerview on construction, and
 * sets it back to null on unbind after the base class's own unbinding.
 */
package com.zaldator.healthy.collect.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class DoctorFragmentUnbinder<T extends DoctorFragment> extends BaseFragmentUnbinder<T> {
  public DoctorFragmentUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails instead of leaving the field null when that view is absent.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
  }
}
