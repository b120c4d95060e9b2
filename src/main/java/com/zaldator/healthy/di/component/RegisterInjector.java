/*
 * Declares the injection entry point for RegisterActivity, implemented by DaggerActivityComponent.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.register.RegisterActivity;

/**
 * 产生注入器
*/

public interface RegisterInjector {
  void inject(RegisterActivity registerActivity);
}
