/*
 * Butter Knife entry point for PayFragment; the returned unbinder does all the view lookups and
 * click wiring in its constructor.
 */
package com.zaldator.healthy.fragment.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFragment_ViewBinder implements ViewBinder<PayFragment> {
  @Override
  public Unbinder bind(Finder finder, PayFragment target, Object source) {
    return new PayFragmentUnbinder<>(target, finder, source);
  }
}
