/*
 * Injects an AppointmentOrderActivity by passing it, together with an OrderPresenter provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivityMembersInjector implements MembersInjector<AppointmentOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderActivityMembersInjector(
      Provider<OrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory the order component uses. It adds nothing beyond the constructor.
   */
  public static MembersInjector<AppointmentOrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new OrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentOrderActivity instance) {
    // A null activity is refused with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
