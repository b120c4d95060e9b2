/*
 * Binds views for FollowupAntenatalCareFirstAuxiliaryExaminationActivity. bind passes its finder,
 * target and source to bindActivity. bindActivity returns a new
 * FollowupAntenatalCareFirstAuxiliaryExaminationActivityBinder built from all three as the
 * Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareFirstAuxiliaryExaminationActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareFirstAuxiliaryExaminationActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareFirstAuxiliaryExaminationActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupAntenatalCareFirstAuxiliaryExaminationActivity activity, Object source) {
    return new FollowupAntenatalCareFirstAuxiliaryExaminationActivityBinder<>(activity,finder,source);
  }
}
