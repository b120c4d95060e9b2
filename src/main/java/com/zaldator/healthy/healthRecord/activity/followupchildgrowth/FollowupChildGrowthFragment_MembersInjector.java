/*
 * Puts a presenter and an adapter from two providers into a growth-chart fragment.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;

public final class FollowupChildGrowthFragment_MembersInjector implements dagger.MembersInjector<FollowupChildGrowthFragment> {
  private final javax.inject.Provider<FollowupChildGrowthPresenter> presenterProvider;
  private final javax.inject.Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

  public FollowupChildGrowthFragment_MembersInjector(javax.inject.Provider<FollowupChildGrowthPresenter> presenterProvider, javax.inject.Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // without complaint.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<FollowupChildGrowthFragment> create(javax.inject.Provider<FollowupChildGrowthPresenter> presenterProvider, javax.inject.Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
    return new FollowupChildGrowthFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupChildGrowthFragment instance) {
    // A null fragment is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the shared base-fragment injector. The adapter is written
    // straight into the fragment's field, which therefore must be visible within this package.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
