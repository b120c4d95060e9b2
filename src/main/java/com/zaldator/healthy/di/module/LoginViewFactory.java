/*
 * Produces a LoginView on each get by fetching a LoginUser from loginUserProvider and calling
 * LoginModule.provideLoginView, which builds a new LoginPresenter2. LoginComponent wraps this
 * factory in DoubleCheck, so there the module runs only once per component; a null result throws
 * NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.login.LoginView;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;
  private final Provider<LoginUser> loginUserProvider;

  public LoginViewFactory(LoginModule module, Provider<LoginUser> loginUserProvider) {
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public LoginView get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(
      LoginModule module, Provider<LoginUser> loginUserProvider) {
    return new LoginViewFactory(module, loginUserProvider);
  }
}
