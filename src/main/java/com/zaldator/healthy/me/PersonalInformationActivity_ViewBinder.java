/*
 * Binds the activity's ButterKnife views and click, check and text handlers by building a
 * PersonalInformationBinding with the target, finder and source, and returns it as the Unbinder.
 */
package com.zaldator.healthy.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalInformationActivity_ViewBinder implements ViewBinder<PersonalInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalInformationActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, PersonalInformationActivity target, Object source) {
    return new PersonalInformationBinding<>(target, finder, source);
  }
}
