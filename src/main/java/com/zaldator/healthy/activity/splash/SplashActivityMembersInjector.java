package com.zaldator.healthy.activity.splash;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<RxBus> appComponentProvider;

  public
  SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider, Provider<RxBus> appComponentProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<RxBus> appComponentProvider) {
    return new SplashActivityMembersInjector(presenterProvider, appComponentProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.appManager = appComponentProvider.get();
  }
}
