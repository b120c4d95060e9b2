/*
 * Implements ButterKnife's ViewBinder for TerminationDialogFragment. bind delegates to
 * createUnbinder, which builds a TerminationDialogFragment_ViewBinding whose constructor performs
 * all the view lookups, and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TerminationDialogFragment_ViewBinder implements ViewBinder<TerminationDialogFragment> {
  @Override public Unbinder bind(Finder finder, TerminationDialogFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final TerminationDialogFragment target,
      Object source) {
    return new TerminationDialogFragment_ViewBinding<>(target, finder, source);
  }
}
