/*
 * Binds views for the OtherDesc activity. bind forwards its arguments to bindActivity, which wraps
 * the activity, finder and source in a new AuxiliaryExaminationOtherDescActivityUnbinder and
 * returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity activity, Object source) {
    return new AuxiliaryExaminationOtherDescActivityUnbinder<>(activity,finder,source);
  }
}
