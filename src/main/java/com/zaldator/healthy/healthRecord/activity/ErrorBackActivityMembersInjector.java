/*
 * Dagger members injector that gives an ErrorBackActivity a SubmitContract presenter. The provider
 * is stored at construction and handed, on each injectMembers call, to the shared base-activity
 * helper.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.SubmitContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorBackActivityMembersInjector implements MembersInjector<ErrorBackActivity> {
  private final Provider<SubmitContract.Presenter> presenterProvider;

  public ErrorBackActivityMembersInjector(Provider<SubmitContract.Presenter> presenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorBackActivity> create(
      Provider<SubmitContract.Presenter> presenterProvider) {
    return new ErrorBackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ErrorBackActivity instance) {
    // Fails fast on a null activity, before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on rather than resolved here, so the helper decides when get() is
    // called.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
