/*
 * Butter Knife view binder for CommunityDetailActivity. bind delegates to createUnbinder, which
 * builds a CommunityDetailActivity_Unbinder over the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityDetailActivity_ViewBinder implements ViewBinder<CommunityDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunityDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CommunityDetailActivity target, Object source) {
    return new CommunityDetailActivity_Unbinder<>(target, finder, source);
  }
}
