/*
 * Binding an InspectioinFragment creates an InspectioinFragmentUnbinder, which looks up the views
 * in its constructor and is returned so the binding can later be undone.
 */
package com.zaldator.healthy.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectioinFragment_ViewBinder implements ViewBinder<InspectioinFragment> {
  @Override
  public Unbinder bind(Finder finder, InspectioinFragment target, Object source) {
    return new InspectioinFragmentUnbinder<>(target, finder, source);
  }
}
