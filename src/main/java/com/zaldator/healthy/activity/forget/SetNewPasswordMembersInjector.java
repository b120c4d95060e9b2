/*
 * Dagger members injector that sets SetNewPasswordActivity's presenter from the given provider
 * through BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPasswordMembersInjector implements MembersInjector<SetNewPasswordActivity> {
  private final Provider<SetNewPasswordPresenter> presenterProvider;

  public SetNewPasswordMembersInjector(Provider<SetNewPasswordPresenter> presenterProvider) {
    // assert runs only when assertions are enabled, so a null provider can otherwise get through
    // and fail later at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetNewPasswordActivity> create(Provider<SetNewPasswordPresenter> presenterProvider) {
    return new SetNewPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordActivity instance) {
    // Fails fast with an explicit message instead of inside injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
