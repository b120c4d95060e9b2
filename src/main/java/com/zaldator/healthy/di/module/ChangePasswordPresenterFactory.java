/*
 * Produces ChangePasswordPresenter objects by pulling a LoginUser from userProvider and passing it
 * to ChangePasswordModule.provideChangePasswordPresenter, so each get builds a fresh presenter
 * around whatever user the provider returns at that moment.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordPresenter;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  /**
   * Held as a Provider rather than a LoginUser, so the user is looked up at each get instead of
   * once at construction.
   */
  private final Provider<LoginUser> userProvider;

  public ChangePasswordPresenterFactory(
      ChangePasswordModule module, Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // userProvider.get() is evaluated before the provides method runs, and only the returned
    // presenter is null-checked here.
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordPresenter> create(
      ChangePasswordModule module, Provider<LoginUser> userProvider) {
    return new ChangePasswordPresenterFactory(module, userProvider);
  }
}
