/*
 * Dagger members injector for RegisterActivity. create wraps a presenter provider, and
 * injectMembers rejects a null activity before delegating to
 * BaseActivityMembersInjector.injectPresenter with the provider itself.
 */
package com.zaldator.healthy.activity.register;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter (a RegisterView) into a RegisterActivity; used by DaggerActivityComponent.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterView> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterView> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that adds nothing beyond the constructor.
   */
  public static MembersInjector<RegisterActivity> create(Provider<RegisterView> presenterProvider) {
    return new RegisterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      // Fails before the base injector runs, with a message naming the cause.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
