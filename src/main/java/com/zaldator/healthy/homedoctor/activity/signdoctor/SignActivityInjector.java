/*
 * Injects SignActivity's presenter, typed by the SignContract.Presenter interface, through the
 * shared base-activity helper; no other members are set.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.SignContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivityInjector implements MembersInjector<SignActivity> {
  private final Provider<SignContract.Presenter> presenterProvider;

  public SignActivityInjector(Provider<SignContract.Presenter> presenterProvider) {
    // This check runs only with Java assertions enabled, so a null provider can otherwise get
    // through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignActivity> create(Provider<SignContract.Presenter> presenterProvider) {
    return new SignActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    // A null activity fails immediately with an explicit message instead of inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
