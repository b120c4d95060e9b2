/*
 * ButterKnife view binder for PersonInfoActivity: bind passes the activity, finder and source
 * object to PersonInfoActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoActivity_ViewBinder
  implements ViewBinder<PersonInfoActivity>
{
  public Unbinder bind(Finder paramFinder, PersonInfoActivity paramPersonInfoActivity, Object paramObject)
  {
    return new PersonInfoActivityBinding(paramPersonInfoActivity, paramFinder, paramObject);
  }
}
