/*
 * Lets ButterKnife bind a FamilySignActivity.ViewHolder by building a FamilySignViewHolderBinding
 * from the holder, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to FamilySignViewHolderBinding.
 */
public final class FamilySignActivity$ViewHolder_ViewBinder implements ViewBinder<FamilySignActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FamilySignActivity.ViewHolder target, Object source) {
    // The caller keeps the returned Unbinder to release the bound views later.
    return new FamilySignViewHolderBinding<>(target, finder, source);
  }
}
