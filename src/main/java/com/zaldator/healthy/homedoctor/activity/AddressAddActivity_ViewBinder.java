package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder: bind hands the target activity to AddressAddActivity_ViewBinding.
 */
public final class AddressAddActivity_ViewBinder implements ViewBinder<AddressAddActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddressAddActivity target, Object source) {
    return new AddressAddActivity_ViewBinding<>(target, finder, source);
  }
}
