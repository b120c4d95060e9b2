/*
 * Declares two overloaded injection entry points, one for LoginActivity and one for
 * LoginExceptionActivity; LoginComponent implements both.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.activity.login.LoginExceptionActivity;

/**
 * 登录
 */

public interface LoginInjector {
    void inject(LoginActivity loginActivity);

    void inject(LoginExceptionActivity loginExceptionActivity);
}
