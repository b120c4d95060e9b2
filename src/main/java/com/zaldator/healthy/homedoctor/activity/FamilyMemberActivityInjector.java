/*
 * Dagger members injector for FamilyMemberActivity. Each injection sets the presenter from a
 * FamilyMemberListContract presenter provider through BaseActivityMembersInjector, then sets the
 * family member adapter from its own provider. create is the factory, and injectMembers casts an
 * untyped object to the activity and forwards it to injectActivity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FamilyMemberActivityInjector implements MembersInjector {
  private final Provider<FamilyMemberListContract.Presenter> presenterProvider;

  private final Provider<FamilyMemberAdapter> familyMemberAdapterProvider;

  public FamilyMemberActivityInjector(
      Provider<FamilyMemberListContract.Presenter> presenterProvider,
      Provider<FamilyMemberAdapter> familyMemberAdapterProvider) {
    // Asserts guard the providers only when assertions are enabled. With them off, a null provider
    // is kept and would fail at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert familyMemberAdapterProvider != null;
    this.familyMemberAdapterProvider = familyMemberAdapterProvider;
  }

  public static MembersInjector<FamilyMemberActivity> create(
      Provider<FamilyMemberListContract.Presenter> presenterProvider,
      Provider<FamilyMemberAdapter> familyMemberAdapterProvider) {
    return new FamilyMemberActivityInjector(presenterProvider, familyMemberAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((FamilyMemberActivity) instance);
  }

  public void injectActivity(FamilyMemberActivity activity) {
    // Null is checked before any provider is used.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity,
        presenterProvider);
    activity.familyMemberAdapter = familyMemberAdapterProvider.get();
  }
}
