/*
 * Supplies the MessageSetPresenter binding as a new MessageSetPresenterImpl tied to the activity
 * passed at construction and the injected LoginUser; DaggerMessageSetComponent caches the result,
 * so each component makes one.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.messagesetting.MessageSetActivity;
import com.zaldator.healthy.activity.setting.messagesetting.MessageSetPresenter;
import com.zaldator.healthy.activity.setting.messagesetting.MessageSetPresenterImpl;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

public class MessageSetModule {
  private final MessageSetActivity activity;

  public MessageSetModule(MessageSetActivity activity) {
    this.activity = activity;
  }

  @Provides
  public MessageSetPresenter provideMessageSetPresenter(LoginUser loginUser) {
    return new MessageSetPresenterImpl(activity, loginUser);
  }

}
