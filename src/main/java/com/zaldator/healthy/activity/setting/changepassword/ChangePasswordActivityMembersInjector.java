/*
 * Injects a ChangePasswordPresenter into a ChangePasswordActivity. create wraps the provider, and
 * injectMembers or injectActivity passes it to the base activity injector.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object target) {
    // The raw interface takes Object, so any target other than a ChangePasswordActivity throws
    // ClassCastException here.
    injectActivity((ChangePasswordActivity)target);
  }

  /**
   * Because this constant is true, the null check in the constructor never throws.
   */
  private static final boolean $assertionsDisabled = true;
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivityMembersInjector (
      Provider<ChangePasswordPresenter> presenterProvider) {
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(ChangePasswordActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
