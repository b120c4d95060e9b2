/*
 * Lets ButterKnife bind a FamilyMemberInfoActivity by building a FamilyMemberInfoActivityBinding
 * from the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to FamilyMemberInfoActivityBinding.
 */
public final class FamilyMemberInfoActivity_ViewBinder implements ViewBinder<FamilyMemberInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, FamilyMemberInfoActivity target, Object source) {
    // The caller keeps the returned Unbinder to release the bound views later.
    return new FamilyMemberInfoActivityBinding<>(target, finder, source);
  }
}
