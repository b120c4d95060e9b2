/*
 * ButterKnife binder whose bind delegates to createUnbinder, which builds an
 * AddressEditActivityBinding over the target, finder and source and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressEditActivity_ViewBinder implements ViewBinder<AddressEditActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressEditActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AddressEditActivity target, Object source) {
    return new AddressEditActivityBinding<>(target, finder, source);
  }
}
