/*
 * Binds views for FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity. bind forwards to
 * bindActivity, which returns a new AuxiliaryExaminationDetailsActivityUnbinder made from the
 * activity, finder and source.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity activity, Object source) {
    return new AuxiliaryExaminationDetailsActivityUnbinder<>(activity,finder,source);
  }
}
