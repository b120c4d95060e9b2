/*
 * Dagger members injector for FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity, which uses
 * the shared ChildGrowthContract presenter. The provider comes in through the constructor or
 * create. injectMembers checks the activity for null and then calls
 * BaseActivityMembersInjector.injectPresenter, which assigns the presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildGrowthContract;

public final class FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_MembersInjector
    implements MembersInjector<FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity> {
  /**
   * The provider type is ChildGrowthContract.Presenter, not a contract specific to this activity.
   */
  private final Provider<ChildGrowthContract.Presenter> presenterProvider;

  public FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_MembersInjector(
      Provider<ChildGrowthContract.Presenter> presenterProvider) {
    // This guard only fires with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity> create(
      Provider<ChildGrowthContract.Presenter> presenterProvider) {
    return new FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_MembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity instance) {
    // Rejects a null activity before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
