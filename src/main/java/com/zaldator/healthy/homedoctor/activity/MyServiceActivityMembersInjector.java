package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyServiceActivityMembersInjector implements MembersInjector<MyServiceActivity> {
  /**
   * Always true, so the null checks never throw. A null provider surfaces only when injectMembers
   * calls get().
   */
  private static final boolean assertionsDisabled = true;

  private final Provider<MyServiceAdapter>
      presenterProvider;

  private final Provider<LoginUser> userProvider;

  private final Provider<HealthRecordContract.Presenter> contractProvider;

  /**
   * Parameters arrive as presenter, adapter, user; create passes them through in that order.
   */
  public MyServiceActivityMembersInjector(
      Provider<HealthRecordContract.Presenter> contractProvider,
      Provider<MyServiceAdapter> presenterProvider,
      Provider<LoginUser> userProvider) {
    if (!assertionsDisabled && contractProvider == null) {
      throw new AssertionError();
    }
    this.contractProvider = contractProvider;
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsDisabled && userProvider == null) {
      throw new AssertionError();
    }
    this.userProvider = userProvider;
  }

  public static MembersInjector<MyServiceActivity> create(
      Provider<HealthRecordContract.Presenter> contractProvider,
      Provider<MyServiceAdapter> presenterProvider,
      Provider<LoginUser> userProvider) {
    return new MyServiceActivityMembersInjector(contractProvider, presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(MyServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, contractProvider);
    // After the base injector sets the presenter, presenterProvider supplies the adapter and
    // userProvider the logged-in user.
    instance.adapter = presenterProvider.get();
    instance.loginUser = userProvider.get();
  }
}
