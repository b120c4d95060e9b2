/*
 * Dagger members injector for HealthHomeActivity. The constructor stores three providers.
 * injectMembers pulls one value from each: the presenter goes through BaseActivityMembersInjector,
 * and the adapter and loginUser are written straight into the activity's package-private fields.
 * Whether get returns a shared instance depends on how the component scopes each binding.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.healthHome.HealthHomePresenter;
import com.zaldator.healthy.healthRecord.healthHome.adapter.ViewPagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthHomeActivityMembersInjector implements MembersInjector<HealthHomeActivity> {
  private final Provider<HealthHomePresenter> presenterProvider;
  private final Provider<ViewPagerAdapter> viewPagerAdapterProvider;
  private final Provider<LoginUser> loginUserProvider;

  public HealthHomeActivityMembersInjector(
      Provider<HealthHomePresenter> presenterProvider,
      Provider<ViewPagerAdapter> viewPagerAdapterProvider,
      Provider<LoginUser> loginUserProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // only fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewPagerAdapterProvider != null;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<HealthHomeActivity> create(
      Provider<HealthHomePresenter> presenterProvider,
      Provider<ViewPagerAdapter> viewPagerAdapterProvider,
      Provider<LoginUser> loginUserProvider) {
    return new HealthHomeActivityMembersInjector(
        presenterProvider, viewPagerAdapterProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(HealthHomeActivity instance) {
    // A null target fails fast with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper sets the presenter, so this class never touches that field directly.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = viewPagerAdapterProvider.get();
    instance.loginUser = loginUserProvider.get();
  }
}
