/*
 * Injects a ServicePlanDetailActivity's presenter, typed as VerifyCodeContract.Presenter, by
 * passing the provider to BaseActivityMembersInjector; the activity has no other injected members
 * here.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServicePlanDetailActivityInjector
    implements MembersInjector<ServicePlanDetailActivity> {
  private final Provider<VerifyCodeContract.Presenter> presenterProvider;

  public ServicePlanDetailActivityInjector(
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    // Checked only when Java assertions are on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServicePlanDetailActivity> create(
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    return new ServicePlanDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServicePlanDetailActivity instance) {
    // A null activity is refused before the provider is consulted, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
