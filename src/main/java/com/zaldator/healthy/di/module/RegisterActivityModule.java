/*
 * Supplies the RegisterView binding by building a new RegisterPresenterImpl around the activity
 * given at construction; the presenter type is what gets bound as RegisterView.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.register.RegisterActivity;
import com.zaldator.healthy.activity.register.RegisterPresenterImpl;
import com.zaldator.healthy.activity.register.RegisterView;

import dagger.Provides;

public class RegisterActivityModule {
  private final RegisterActivity activity;

  public RegisterActivityModule(RegisterActivity activity) {
    this.activity = activity;
  }

  @Provides
  public RegisterView provideRegisterView() {
    return new RegisterPresenterImpl(activity);
  }
}
