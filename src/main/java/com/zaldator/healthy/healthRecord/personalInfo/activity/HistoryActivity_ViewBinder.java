/*
 * ButterKnife view binder for HistoryActivity: bind passes the activity, finder and source object
 * to HistoryActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryActivity_ViewBinder
  implements ViewBinder<HistoryActivity>
{
  public Unbinder bind(Finder paramFinder, HistoryActivity paramHistoryActivity, Object paramObject)
  {
    return new HistoryActivityBinding(paramHistoryActivity, paramFinder, paramObject);
  }
}
