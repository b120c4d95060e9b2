/*
 * Fills a MySignActivity's injected members from three providers: the presenter is handed to
 * BaseActivityMembersInjector, and the adapter and logged-in user are assigned directly. The
 * static create factory and the constructor give the same injector, and injectMembers must run on
 * a live activity before it uses any of these fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MySignAdapter;
import com.zaldator.healthy.homedoctor.contract.MySignContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MySignActivityInjector implements MembersInjector<MySignActivity> {
  private final Provider<MySignContract.Presenter> presenterProvider;

  private final Provider<MySignAdapter> adapterProvider;

  private final Provider<LoginUser> loginUserProvider;

  public MySignActivityInjector(
      Provider<MySignContract.Presenter> presenterProvider,
      Provider<MySignAdapter> adapterProvider,
      Provider<LoginUser> loginUserProvider) {
    // These assert checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later when used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<MySignActivity> create(
      Provider<MySignContract.Presenter> presenterProvider,
      Provider<MySignAdapter> adapterProvider,
      Provider<LoginUser> loginUserProvider) {
    return new MySignActivityInjector(
        presenterProvider, adapterProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(MySignActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() once per provider, so whether activities share an adapter or user
    // depends on how the providers are scoped.
    instance.adapter = adapterProvider.get();
    instance.loginUser = loginUserProvider.get();
  }
}
