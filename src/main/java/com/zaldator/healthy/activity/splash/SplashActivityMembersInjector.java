/*
 * Fills SplashActivity's injected fields. The presenter is set through the base activity's
 * injector and the event bus goes into appManager, each taken from the providers given at
 * construction.
 */
package com.zaldator.healthy.activity.splash;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<RxBus> rxBusProvider;

  public
  SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider, Provider<RxBus> rxBusProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<RxBus> rxBusProvider) {
    return new SplashActivityMembersInjector(presenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.appManager = rxBusProvider.get();
  }
}
