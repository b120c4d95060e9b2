package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder: bind hands the target activity to AddressAddActivityBinding.
 */
public final class AddressAddActivity_ViewBinder implements ViewBinder<AddressAddActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddressAddActivity target, Object source) {
    return new AddressAddActivityBinding<>(target, finder, source);
  }
}
