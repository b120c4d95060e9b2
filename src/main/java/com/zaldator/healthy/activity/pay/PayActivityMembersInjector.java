/*
 * Injects an AppointmentPayActivity by handing it and a PayPresenter provider to
 * BaseActivityMembersInjector.injectPresenter. A null activity is rejected with
 * NullPointerException before the provider is used.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityMembersInjector implements MembersInjector<AppointmentPayActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppointmentPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Static factory the pay component uses to wrap its presenter provider.
   */
  public static MembersInjector<AppointmentPayActivity> create(
      Provider<PayPresenter> presenterProvider) {
    return new PayActivityMembersInjector(presenterProvider);
  }
}
