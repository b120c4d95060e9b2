/*
 * Binds the auscultation screen's views by returning, as the Unbinder, a new
 * FollowupAntenatalCareAuscultationBinding built from the target activity, the finder and the
 * source.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareAuscultationActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareAuscultationActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareAuscultationActivity target,
      Object source) {
    return new FollowupAntenatalCareAuscultationBinding<>(target, finder, source);
  }
}
