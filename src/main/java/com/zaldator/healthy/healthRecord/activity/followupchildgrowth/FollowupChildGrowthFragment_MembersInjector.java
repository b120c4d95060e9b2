package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;

/**
 * Sets the presenter through the base fragment injector and takes the adapter from its provider.
 */
public final class FollowupChildGrowthFragment_MembersInjector implements dagger.a<FollowupChildGrowthFragment> {
  private final javax.a.a<FollowupChildGrowthPresenter> presenterProvider;
  private final javax.a.a<com.dl7.recycler.a.b> adapterProvider;

  public FollowupChildGrowthFragment_MembersInjector(javax.a.a<FollowupChildGrowthPresenter> presenterProvider, javax.a.a<com.dl7.recycler.a.b> adapterProvider) {
    // These asserts only run when assertions are enabled; otherwise null providers pass through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.a<FollowupChildGrowthFragment> create(javax.a.a<FollowupChildGrowthPresenter> presenterProvider, javax.a.a<com.dl7.recycler.a.b> adapterProvider) {
    return new FollowupChildGrowthFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupChildGrowthFragment instance) {
    // A null fragment is rejected here rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.b();
  }
}
