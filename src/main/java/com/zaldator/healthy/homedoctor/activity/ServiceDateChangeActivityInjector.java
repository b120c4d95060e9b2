/*
 * Injects only the consult presenter into a ServiceDateChangeActivity, handing its provider to
 * BaseActivityMembersInjector; there are no other injected fields here.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.ConsultContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceDateChangeActivityInjector
    implements MembersInjector<ServiceDateChangeActivity> {
  private final Provider<ConsultContract.Presenter> presenterProvider;

  public ServiceDateChangeActivityInjector(
      Provider<ConsultContract.Presenter> presenterProvider) {
    // The assert guards only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceDateChangeActivity> create(
      Provider<ConsultContract.Presenter> presenterProvider) {
    return new ServiceDateChangeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceDateChangeActivity instance) {
    // A null activity is refused with NullPointerException before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
