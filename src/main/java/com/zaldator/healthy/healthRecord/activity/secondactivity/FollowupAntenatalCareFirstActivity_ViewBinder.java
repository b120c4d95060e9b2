/*
 * Binds the first-visit screen's views by returning, as the Unbinder, a new
 * FollowupAntenatalCareFirstActivityBinder built from target, finder and source.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareFirstActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareFirstActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareFirstActivity target, Object source) {
    return new FollowupAntenatalCareFirstActivityBinder<>(target, finder, source);
  }
}
