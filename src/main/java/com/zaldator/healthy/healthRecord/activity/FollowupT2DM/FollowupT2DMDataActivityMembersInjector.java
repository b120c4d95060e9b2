/*
 * Injects FollowupT2DMDataActivity with a presenter, passed to
 * BaseActivityMembersInjector.injectPresenter, and an adapter assigned straight to the activity's
 * adapter field. DaggerFollowupT2DMComponent supplies a cached presenter provider and an uncached
 * adapter provider.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupT2DMDataActivityMembersInjector
    implements MembersInjector<FollowupT2DMDataActivity> {
  private final Provider<FollowupT2DMDataContract.Presenter> presenterProvider;

  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

  public FollowupT2DMDataActivityMembersInjector(
      Provider<FollowupT2DMDataContract.Presenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowupT2DMDataActivity> create(
      Provider<FollowupT2DMDataContract.Presenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
    return new FollowupT2DMDataActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupT2DMDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // adapterProvider.get() runs on every injection. With the unwrapped provider from
    // DaggerFollowupT2DMComponent, that means a new FollowupT2DMAdapter each time.
    instance.adapter = adapterProvider.get();
  }
}
