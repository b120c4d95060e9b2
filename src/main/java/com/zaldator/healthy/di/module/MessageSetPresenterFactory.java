/*
 * Produces a MessageSetPresenter on each get by reading a LoginUser from loginUserProvider and
 * passing it to MessageSetModule.provideMessageSetPresenter. In DaggerMessageSetComponent, the
 * LoginUser provider asks the AppComponent each time and this factory is wrapped in DoubleCheck,
 * so the user is read once, when the presenter is first built.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.messagesetting.MessageSetPresenter;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageSetPresenterFactory implements Factory<MessageSetPresenter> {
  private final MessageSetModule module;
  private final Provider<LoginUser> loginUserProvider;

  public MessageSetPresenterFactory(
      MessageSetModule module, Provider<LoginUser> loginUserProvider) {
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public MessageSetPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMessageSetPresenter(loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSetPresenter> create(
      MessageSetModule module, Provider<LoginUser> loginUserProvider) {
    return new MessageSetPresenterFactory(module, loginUserProvider);
  }
}
