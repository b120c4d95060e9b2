/*
 * Butter Knife view binder for CommunityListActivity. bind delegates to createUnbinder, which
 * builds a CommunityListActivityBinding over the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityListActivity_ViewBinder implements ViewBinder<CommunityListActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunityListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CommunityListActivity target, Object source) {
    return new CommunityListActivityBinding<>(target, finder, source);
  }
}
