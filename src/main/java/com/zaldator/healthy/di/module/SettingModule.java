/*
 * Supplies the SettingPresenter binding as a new SettingPresenterImpl built from the activity
 * given at construction and the module's checkUpdateVo field as it stands when the method runs.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.activity.setting.SettingPresenter;
import com.zaldator.healthy.activity.setting.SettingPresenterImpl;
import com.zaldator.healthy.been.setting.CheckUpdateVo;

import dagger.Provides;

public class SettingModule {

  private final SettingActivity activity;
 CheckUpdateVo checkUpdateVo;

  public SettingModule(SettingActivity activity) {
    this.activity = activity;
  }

  @Provides
  public SettingPresenter provideSettingPresenter() {
    return new SettingPresenterImpl(activity, checkUpdateVo);
  }
}
