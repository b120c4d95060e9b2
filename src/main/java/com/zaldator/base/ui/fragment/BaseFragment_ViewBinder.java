/*
 * bind forwards to bindView, which builds a BaseFragmentUnbinder. That constructor performs every
 * lookup, and the returned object later clears the fields.
 */
package com.zaldator.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, BaseFragment target, Object source) {
    return new BaseFragmentUnbinder<>(target, finder, source);
  }
}
