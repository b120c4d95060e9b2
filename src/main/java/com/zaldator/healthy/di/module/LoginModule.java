/*
 * Supplies the LoginView binding by building a LoginPresenter2 from the LoginView2 given at
 * construction and the injected LoginUser; each call creates a new instance.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.login.LoginPresenter2;
import com.zaldator.healthy.activity.login.LoginView;
import com.zaldator.healthy.activity.login.LoginView2;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

public class LoginModule {
  private final LoginView2 view;

  public LoginModule(LoginView2 view) {
    this.view = view;
  }

  @Provides
  public LoginView provideLoginView(LoginUser loginUser) {
    return new LoginPresenter2(view,loginUser);
  }

}
