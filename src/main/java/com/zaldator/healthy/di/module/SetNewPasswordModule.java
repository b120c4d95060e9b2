/*
 * Supplies the SetNewPasswordPresenter binding as a new SetNewPasswordPresenterImpl built around
 * the activity passed at construction; no other dependencies are needed, so its factory takes only
 * this module.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.forget.SetNewPasswordActivity;
import com.zaldator.healthy.activity.forget.SetNewPasswordPresenter;
import com.zaldator.healthy.activity.forget.SetNewPasswordPresenterImpl;

import dagger.Provides;

public class SetNewPasswordModule {
  private final SetNewPasswordActivity activity;

  public SetNewPasswordModule(SetNewPasswordActivity activity) {
    this.activity = activity;
  }

  @Provides
  public SetNewPasswordPresenter provideSetNewPasswordPresenter() {
    return new SetNewPasswordPresenterImpl(activity);
  }
}
