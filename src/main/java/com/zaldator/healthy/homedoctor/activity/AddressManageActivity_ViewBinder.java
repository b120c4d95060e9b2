/*
 * ButterKnife binder whose bind delegates to createUnbinder, which builds an
 * AddressManageActivityBinder over the target, finder and source and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressManageActivity_ViewBinder implements ViewBinder<AddressManageActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressManageActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AddressManageActivity target, Object source) {
    return new AddressManageActivityBinder<>(target, finder, source);
  }
}
