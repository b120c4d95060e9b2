/*
 * Dagger members injector that hands a CheckUpActivity its CheckUpContract presenter. The provider
 * is stored once at construction. On each injectMembers call it is passed to the shared
 * base-activity helper, which performs the injection.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.CheckUpContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckUpActivityMembersInjector implements MembersInjector<CheckUpActivity> {
  private final Provider<CheckUpContract.Presenter> presenterProvider;

  public CheckUpActivityMembersInjector(Provider<CheckUpContract.Presenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider is accepted here
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckUpActivity> create(
      Provider<CheckUpContract.Presenter> presenterProvider) {
    return new CheckUpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckUpActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No provider call happens here; the provider itself goes to the helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
