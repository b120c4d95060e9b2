/*
 * ButterKnife binder for BaseMemberFragment; bind passes target, finder and source to a new
 * BaseMemberFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseMemberFragment_ViewBinder implements ViewBinder<com.zaldator.healthy.homedoctor.fragment.BaseMemberFragment> {
  @Override
  public Unbinder bind(Finder finder, com.zaldator.healthy.homedoctor.fragment.BaseMemberFragment target, Object source) {
    return new com.zaldator.healthy.homedoctor.fragment.BaseMemberFragment_ViewBinding<>(target, finder, source);
  }
}
