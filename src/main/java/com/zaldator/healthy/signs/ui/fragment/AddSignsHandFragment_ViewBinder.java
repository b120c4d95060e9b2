/*
 * The ButterKnife binder for AddSignsHandFragment. bind delegates to createUnbinder, which returns
 * a new AddSignsHandFragment_ViewBinding for the fragment and source.
 */
package com.zaldator.healthy.signs.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSignsHandFragment_ViewBinder implements ViewBinder<AddSignsHandFragment> {
  @Override
  public Unbinder bind(Finder finder, AddSignsHandFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * The returned binding serves as the Unbinder that releases the fragment's bound views.
   */
  public Unbinder createUnbinder(Finder finder,
      AddSignsHandFragment target, Object source) {
    return new AddSignsHandFragment_ViewBinding<>(target, finder, source);
  }
}
