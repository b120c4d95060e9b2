/*
 * Dagger members injector for MyDoctorTeamActivity: it keeps providers for the presenter, the team
 * adapter and the logged-in user, and on each inject writes the presenter through the base
 * activity injector and assigns the other two fields directly. create builds the injector, and
 * injectMembers casts an untyped target and hands it to inject.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;

import javax.inject.Provider;

public final class MyDoctorTeamActivityInjector
    implements dagger.MembersInjector {
  /**
   * Always true after the static block, so the constructor's null checks never throw; a null
   * provider fails only when inject uses it.
   */
  private static final boolean assertionsOff;
  
  private final Provider<ServiceItemContract.Presenter> presenterProvider;

  private final Provider<MyDoctorTeamAdapter> adapterProvider;

  /**
   * Supplies the LoginUser written into the activity's user field.
   */
  private final Provider<LoginUser> loginUserProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Stores the three providers without requesting any value.
   */
  public MyDoctorTeamActivityInjector(Provider<ServiceItemContract.Presenter> presenterProvider, Provider<MyDoctorTeamAdapter> adapterProvider, Provider<LoginUser> loginUserProvider) {
    if ((!assertionsOff) && (presenterProvider == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if ((!assertionsOff) && (adapterProvider == null)) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
    if ((!assertionsOff) && (loginUserProvider == null)) {
      throw new AssertionError();
    }
    this.loginUserProvider = loginUserProvider;
  }

  public static dagger.MembersInjector<MyDoctorTeamActivity> create(Provider<ServiceItemContract.Presenter> presenterProvider, Provider<MyDoctorTeamAdapter> adapterProvider, Provider<LoginUser> loginUserProvider) {
    return new MyDoctorTeamActivityInjector(presenterProvider, adapterProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // A target of another type throws ClassCastException here.
    inject((MyDoctorTeamActivity) paramObject);
  }

  public void inject(MyDoctorTeamActivity paramMyDoctorTeamActivity) {
    // Rejects a null activity before any provider is queried.
    if (paramMyDoctorTeamActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the shared base injector, which takes the Provider
    // itself.
    BaseActivityMembersInjector.injectPresenter(paramMyDoctorTeamActivity, this.presenterProvider);
    // get() runs on each inject, so user holds whatever loginUserProvider returns at that moment.
    paramMyDoctorTeamActivity.adapter = this.adapterProvider.get();
    paramMyDoctorTeamActivity.user = this.loginUserProvider.get();
  }
}
