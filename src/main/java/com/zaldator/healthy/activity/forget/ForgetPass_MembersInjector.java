/*
 * Dagger members injector that sets ForgetPassActivity's presenter from the given provider through
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPass_MembersInjector implements MembersInjector<ForgetPassActivity> {
  private final Provider<ForgetPassPresenter> presenterProvider;

  public ForgetPass_MembersInjector(Provider<ForgetPassPresenter> presenterProvider) {
    // assert runs only when assertions are enabled, so a null provider can otherwise get through
    // and fail later at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPassActivity> create(Provider<ForgetPassPresenter> presenterProvider) {
    return new ForgetPass_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPassActivity instance) {
    // Fails fast with an explicit message instead of inside injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
