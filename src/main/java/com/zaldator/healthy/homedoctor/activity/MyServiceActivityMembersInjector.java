/*
 * Dagger members injector for MyServiceActivity. It keeps providers for the presenter, the service
 * adapter and the logged-in user, and injectMembers writes each into the activity, presenter first
 * via the base activity injector. The static create factory and the constructor take the providers
 * in the order presenter, adapter, user.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyServiceActivityMembersInjector implements MembersInjector<MyServiceActivity> {
  /**
   * Always true, so the constructor's null guards never throw.
   */
  private static final boolean assertionsDisabled = true;

  private final Provider<MyServiceAdapter>
      adapterProvider;

  private final Provider<LoginUser> userProvider;

  private final Provider<HealthRecordContract.Presenter> presenterProvider;

  public MyServiceActivityMembersInjector(
      Provider<HealthRecordContract.Presenter> presenterProvider,
      Provider<MyServiceAdapter> adapterProvider,
      Provider<LoginUser> userProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsDisabled && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
    if (!assertionsDisabled && userProvider == null) {
      throw new AssertionError();
    }
    this.userProvider = userProvider;
  }

  public static MembersInjector<MyServiceActivity> create(
      Provider<HealthRecordContract.Presenter> presenterProvider,
      Provider<MyServiceAdapter> adapterProvider,
      Provider<LoginUser> userProvider) {
    return new MyServiceActivityMembersInjector(presenterProvider, adapterProvider, userProvider);
  }

  @Override
  public void injectMembers(MyServiceActivity instance) {
    // A null activity is refused before any provider is touched, so no dependency is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection; whether that yields a fresh or a shared object is
    // up to the provider's scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.loginUser = userProvider.get();
  }
}
