/*
 * ButterKnife binder whose bind delegates to createUnbinder, which builds an
 * AddressSelectActivityBinder over the target, finder and source and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressSelectActivity_ViewBinder implements ViewBinder<AddressSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AddressSelectActivity target, Object source) {
    return new AddressSelectActivityBinder<>(target, finder, source);
  }
}
