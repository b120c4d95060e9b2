/*
 * Dagger members injector for LogisticsStatusActivity: it keeps a presenter provider and a list
 * adapter provider and, on each inject, hands both to base-class injectors instead of assigning
 * fields itself. create builds the injector, and injectMembers casts an untyped target and hands
 * it to inject.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.ui.activity.BaseLoadMoreActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;

import javax.inject.Provider;

public final class LogisticsStatusActivityInjector
    implements dagger.MembersInjector {
  /**
   * Always true after the static block, so null providers pass the constructor and fail only once
   * they are used.
   */
  private static final boolean assertionsOff;
  
  private final Provider<HealthServiceContract.Presenter> presenterProvider;

  /**
   * The adapter is typed as a BaseQuickAdapter over String items.
   */
  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<String>> adapterProvider;

  static {
    assertionsOff = true;
  }

  public LogisticsStatusActivityInjector(Provider<HealthServiceContract.Presenter> presenterProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<String>> adapterProvider) {
    if ((!assertionsOff) && (presenterProvider == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if ((!assertionsOff) && (adapterProvider == null)) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<LogisticsStatusActivity> create(Provider<HealthServiceContract.Presenter> presenterProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<String>> adapterProvider) {
    return new LogisticsStatusActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // A target of another type throws ClassCastException here.
    inject((LogisticsStatusActivity) paramObject);
  }

  public void inject(LogisticsStatusActivity paramLogisticsStatusActivity) {
    if (paramLogisticsStatusActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then adapter; both go through shared base injectors that take the Provider
    // itself.
    BaseActivityMembersInjector.injectPresenter(paramLogisticsStatusActivity, this.presenterProvider);
    // The adapter is set by the load-more base injector rather than assigned here.
    BaseLoadMoreActivityMembersInjector.injectAdapter(paramLogisticsStatusActivity, this.adapterProvider);
  }
}
