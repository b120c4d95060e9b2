/*
 * ButterKnife view binder for ChangePersonInfoActivity: bind hands the activity, finder and source
 * object to ChangePersonInfoActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePersonInfoActivity_ViewBinder
  implements ViewBinder<ChangePersonInfoActivity>
{
  public Unbinder bind(Finder paramFinder, ChangePersonInfoActivity paramChangePersonInfoActivity, Object paramObject)
  {
    return new ChangePersonInfoActivityBinding(paramChangePersonInfoActivity, paramFinder, paramObject);
  }
}
