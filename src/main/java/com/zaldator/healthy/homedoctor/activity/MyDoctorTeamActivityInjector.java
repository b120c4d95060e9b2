package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;

import javax.inject.Provider;

/**
 * Fills MyDoctorTeamActivity's presenter, adapter and user.
 */
public final class MyDoctorTeamActivityInjector
    implements dagger.MembersInjector {
  private static final boolean assertionsOff;
  
  private final Provider<ServiceItemContract.Presenter> presenterProvider;

  private final Provider<MyDoctorTeamAdapter> repositoryProvider;

  private final Provider<LoginUser> loginUserProvider;

  static {
    // Always true, so the null checks below never throw.
    assertionsOff = true;
  }

  public MyDoctorTeamActivityInjector(Provider<ServiceItemContract.Presenter> paramAProvider1, Provider<MyDoctorTeamAdapter> paramAProvider2, Provider<LoginUser> paramAProvider3) {
    if ((!assertionsOff) && (paramAProvider1 == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = paramAProvider1;
    if ((!assertionsOff) && (paramAProvider2 == null)) {
      throw new AssertionError();
    }
    this.repositoryProvider = paramAProvider2;
    if ((!assertionsOff) && (paramAProvider3 == null)) {
      throw new AssertionError();
    }
    this.loginUserProvider = paramAProvider3;
  }

  public static dagger.MembersInjector<MyDoctorTeamActivity> create(Provider<ServiceItemContract.Presenter> paramAProvider1, Provider<MyDoctorTeamAdapter> paramAProvider2, Provider<LoginUser> paramAProvider3) {
    return new MyDoctorTeamActivityInjector(paramAProvider1, paramAProvider2, paramAProvider3);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // Throws ClassCastException for anything other than a MyDoctorTeamActivity.
    inject((MyDoctorTeamActivity) paramObject);
  }

  public void inject(MyDoctorTeamActivity paramMyDoctorTeamActivity) {
    if (paramMyDoctorTeamActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(paramMyDoctorTeamActivity, this.presenterProvider);
    // repositoryProvider feeds the adapter field. get() runs on each inject, so user holds
    // whatever loginUserProvider returns at that moment.
    paramMyDoctorTeamActivity.adapter = this.repositoryProvider.get();
    paramMyDoctorTeamActivity.user = this.loginUserProvider.get();
  }
}
