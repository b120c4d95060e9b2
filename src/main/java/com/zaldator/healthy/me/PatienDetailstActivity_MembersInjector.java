/*
 * Injects a PatienDetailstActivity with a single dependency. The activity and the
 * PatientEditPresenter provider are passed to BaseActivityMembersInjector, and the injector sets
 * no fields of its own.
 */
package com.zaldator.healthy.me;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.me.presenter.PatientEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatienDetailstActivity_MembersInjector
    implements MembersInjector<PatienDetailstActivity> {
  private final Provider<PatientEditPresenter> presenterProvider;

  public PatienDetailstActivity_MembersInjector(Provider<PatientEditPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatienDetailstActivity> create(
      Provider<PatientEditPresenter> presenterProvider) {
    return new PatienDetailstActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatienDetailstActivity instance) {
    // A null activity is rejected before the shared presenter step is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
