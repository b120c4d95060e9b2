/*
 * Sets a FollowupSignStatusActivity's presenter and list adapter under Dagger's members-injection
 * contract. The constructor keeps both providers, and injectMembers goes through injectActivity.
 * That method throws for a null activity, hands the presenter provider to the shared base
 * injector, then stores adapterProvider.get() in signStatusAdapter. The presenter step always runs
 * before the adapter is assigned.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SignStatusContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupSignStatusAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupSignStatusInjector implements MembersInjector<FollowupSignStatusActivity> {
  private final Provider<SignStatusContract.Presenter> presenterProvider;

  private final Provider<FollowupSignStatusAdapter> adapterProvider;

  public FollowupSignStatusInjector(
      Provider<SignStatusContract.Presenter> presenterProvider, Provider<FollowupSignStatusAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null adapter provider throws
    // a NullPointerException at get() in injectActivity.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowupSignStatusActivity> create(Provider<SignStatusContract.Presenter> presenterProvider, Provider<FollowupSignStatusAdapter> adapterProvider) {
      return new FollowupSignStatusInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupSignStatusActivity instance) {
      injectActivity(instance);
  }

  public void injectActivity(FollowupSignStatusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.signStatusAdapter = adapterProvider.get();
  }
}
