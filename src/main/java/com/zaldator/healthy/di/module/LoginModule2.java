/*
 * Dagger module for login that holds a LoginView2 rather than an activity and builds a
 * LoginPresenter from that view plus the injected LoginUser, new on every call.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.login.LoginPresenter;
import com.zaldator.healthy.activity.login.LoginView2;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule2 {
    private final LoginView2 view;
    public LoginModule2(LoginView2 view) {
        this.view = view;
    }

    @Provides
    public LoginPresenter provideLoginPresenter(LoginUser user) {
        return new LoginPresenter(view,user);
    }
}
