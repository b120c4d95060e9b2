/*
 * Declares the injection entry point that fills a ForgetPassActivity's members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.forget.ForgetPassActivity;

/**
 * 产生注入器
 *
 * 找回密码
*/

public interface ForgetPassComponent {
  void inject(ForgetPassActivity forgetPassActivity);
}
