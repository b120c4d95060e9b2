/*
 * Injects a MessageSetPresenter and the logged-in LoginUser into MessageSetActivity; create wraps
 * both providers, and injectActivity applies them.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSetActivityMembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object target) {
    // The raw interface takes Object, so any other target type throws ClassCastException here.
    injectActivity((MessageSetActivity)target);
  }

  private static final boolean $assertionsDisabled = true;
  private final Provider<MessageSetPresenter> presenterProvider;

  private final Provider<LoginUser> loginUserProvider;

  public MessageSetActivityMembersInjector (
      Provider<MessageSetPresenter> presenterProvider, Provider<LoginUser> loginUserProvider) {
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    // As with the presenter check, the true constant keeps this check from ever throwing.
    if (!$assertionsDisabled && loginUserProvider == null) {
      throw new AssertionError();
    }
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<MessageSetActivity> create(
      Provider<MessageSetPresenter> presenterProvider, Provider<LoginUser> loginUserProvider) {
    return new MessageSetActivityMembersInjector(presenterProvider, loginUserProvider);
  }

  public void injectActivity(MessageSetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Fetched from its provider at injection time; MessageSetActivity.initData dereferences it, so
    // it must be set before then.
    instance.loginUser = loginUserProvider.get();
  }
}
