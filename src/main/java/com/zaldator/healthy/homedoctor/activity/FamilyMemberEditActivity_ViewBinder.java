/*
 * Lets ButterKnife bind a FamilyMemberEditActivity by building a FamilyMemberEditActivityBinding
 * from the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to FamilyMemberEditActivityBinding.
 */
public final class FamilyMemberEditActivity_ViewBinder implements ViewBinder<FamilyMemberEditActivity> {
  @Override
  public Unbinder bind(Finder finder, FamilyMemberEditActivity target, Object source) {
    // The caller keeps the returned Unbinder to release the bound views later.
    return new FamilyMemberEditActivityBinding<>(target, finder, source);
  }
}
