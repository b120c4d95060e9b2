/*
 * Supplies LoginPresenter by fetching a LoginUser from userProvider at each get and passing it to
 * LoginModule2.provideLoginPresenter, so every injection builds a new presenter on the module's
 * LoginView2.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.login.LoginPresenter;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule2 module;

  private final Provider<LoginUser> userProvider;

  /**
   * Both asserts check only when Java assertions are enabled; otherwise a null argument is stored
   * and fails later at get.
   */
  public LoginPresenterFactory(LoginModule2 module, Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule2 module, Provider<LoginUser> userProvider) {
    return new LoginPresenterFactory(module, userProvider);
  }
}
