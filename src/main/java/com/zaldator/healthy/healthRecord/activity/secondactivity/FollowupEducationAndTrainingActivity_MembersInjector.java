/*
 * Dagger members injector for FollowupEducationAndTrainingActivity. It keeps an
 * EducationAndTrainingContract presenter provider, which it gets through the constructor or
 * create. On injectMembers it rejects a null activity and delegates to
 * BaseActivityMembersInjector.injectPresenter, which assigns the presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingContract;

public final class FollowupEducationAndTrainingActivity_MembersInjector
    implements MembersInjector<FollowupEducationAndTrainingActivity> {
  private final Provider<EducationAndTrainingContract.Presenter> presenterProvider;

  public FollowupEducationAndTrainingActivity_MembersInjector(
      Provider<EducationAndTrainingContract.Presenter> presenterProvider) {
    // Only an assertion, so the null check disappears when assertions are disabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupEducationAndTrainingActivity> create(
      Provider<EducationAndTrainingContract.Presenter> presenterProvider) {
    return new FollowupEducationAndTrainingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupEducationAndTrainingActivity instance) {
    // Stops null before the shared helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
