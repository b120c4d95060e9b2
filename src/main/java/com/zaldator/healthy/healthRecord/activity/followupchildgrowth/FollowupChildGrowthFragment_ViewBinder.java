package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands each bind to a new FollowupChildGrowthFragmentUnbinder for the given target.
 */
public final class FollowupChildGrowthFragment_ViewBinder implements ViewBinder<FollowupChildGrowthFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildGrowthFragment target, Object source) {
    return new FollowupChildGrowthFragmentUnbinder<>(target, finder, source);
  }
}
