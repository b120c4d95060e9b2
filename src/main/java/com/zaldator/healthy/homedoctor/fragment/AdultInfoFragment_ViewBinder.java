/*
 * ButterKnife binder for AdultInfoFragment; bind passes the target, finder and source to a new
 * AdultInfoFragment_ViewBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdultInfoFragment_ViewBinder implements ViewBinder<com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment target, Object source) {
    return new com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment_ViewBinding<>(target, finder, source);
  }
}
