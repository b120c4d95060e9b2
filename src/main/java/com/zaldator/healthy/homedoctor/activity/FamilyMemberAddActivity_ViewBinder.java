/*
 * ButterKnife calls bind here for FamilyMemberAddActivity; each call builds a new
 * FamilyMemberAddActivityBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to FamilyMemberAddActivityBinding.
 */
public final class FamilyMemberAddActivity_ViewBinder implements ViewBinder<FamilyMemberAddActivity> {
  @Override
  public Unbinder bind(Finder finder, FamilyMemberAddActivity target, Object source) {
    return new FamilyMemberAddActivityBinding<>(target, finder, source);
  }
}
