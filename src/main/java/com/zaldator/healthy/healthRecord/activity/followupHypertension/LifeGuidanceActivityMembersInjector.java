/*
 * Injects the life guidance activity's presenter by handing the stored provider to the
 * base-activity helper.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 生活指导注入绑定
 */
public final class LifeGuidanceActivityMembersInjector implements MembersInjector<FollowupHypertensionLifeGuidanceActivity> {
  /**
   * LifeGuidanceComponent passes a DoubleCheck provider here, so repeated injections through one
   * component receive the same presenter.
   */
  private final Provider<LifeGuidanceContract.LifeGuidancePresenter> presenterProvider;

  public LifeGuidanceActivityMembersInjector(Provider<LifeGuidanceContract.LifeGuidancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupHypertensionLifeGuidanceActivity> create(Provider<LifeGuidanceContract.LifeGuidancePresenter> presenterProvider) {
    return new LifeGuidanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupHypertensionLifeGuidanceActivity instance) {
    // A null activity fails fast with NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
