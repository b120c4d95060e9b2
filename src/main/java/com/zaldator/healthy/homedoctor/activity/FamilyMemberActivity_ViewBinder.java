/*
 * ButterKnife's lookup target for FamilyMemberActivity: each bind call creates a fresh
 * FamilyMemberActivityBinder from the target, finder and source and returns it for later
 * unbinding.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to FamilyMemberActivityBinder.
 */
public final class FamilyMemberActivity_ViewBinder implements ViewBinder<FamilyMemberActivity> {
  @Override
  public Unbinder bind(Finder finder, FamilyMemberActivity target, Object source) {
    return new FamilyMemberActivityBinder<>(target, finder, source);
  }
}
