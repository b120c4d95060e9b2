/*
 * Binds views for the AbnoXCG detail activity. bind hands its finder, target and source unchanged
 * to bindActivity. bindActivity wraps all three in a new AbnoXCGActivityUnbinder and returns that
 * as the Unbinder the caller later uses to release the bindings.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity activity, Object source) {
    return new AbnoXCGActivityUnbinder<>(activity,finder,source);
  }
}
