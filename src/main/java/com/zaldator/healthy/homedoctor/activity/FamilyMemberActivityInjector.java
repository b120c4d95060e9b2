package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects FamilyMemberActivity with its list presenter and a FamilyMemberAdapter, taken from the
 * providers passed to create.
 */
public final class FamilyMemberActivityInjector implements MembersInjector {
  private final Provider<FamilyMemberListContract.Presenter> presenterProvider;

  private final Provider<FamilyMemberAdapter> modelProvider;

  public FamilyMemberActivityInjector(
      Provider<FamilyMemberListContract.Presenter> presenterProvider,
      Provider<FamilyMemberAdapter> modelProvider) {
    // These asserts run only when assertions are enabled. Otherwise null providers are accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FamilyMemberActivity> create(
      Provider<FamilyMemberListContract.Presenter> presenterProvider,
      Provider<FamilyMemberAdapter> modelProvider) {
    return new FamilyMemberActivityInjector(presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((FamilyMemberActivity) instance);
  }

  public void injectActivity(FamilyMemberActivity activity) {
    // A null instance is rejected before any provider is called.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity,
        presenterProvider);
    // The adapter is fetched only after the presenter has been injected.
    activity.familyMemberAdapter = modelProvider.get();
  }
}
