/*
 * Dagger members injector for FollowupAntenatalCareAuscultationActivity. It holds one presenter
 * provider, which it gets through the constructor or the static create factory. On each
 * injectMembers call it rejects a null activity and passes the activity and the provider to
 * BaseActivityMembersInjector.injectPresenter, which assigns the presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationContract;

public final class FollowupAntenatalCareAuscultationActivity_MembersInjector
    implements MembersInjector<FollowupAntenatalCareAuscultationActivity> {
  /**
   * Supplies the AntenatalCareAuscultationContract presenter for every activity this injector
   * handles.
   */
  private final Provider<AntenatalCareAuscultationContract.Presenter> presenterProvider;

  public FollowupAntenatalCareAuscultationActivity_MembersInjector(
      Provider<AntenatalCareAuscultationContract.Presenter> presenterProvider) {
    // The assert only runs when the JVM enables assertions, so a null provider can otherwise get
    // through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupAntenatalCareAuscultationActivity> create(
      Provider<AntenatalCareAuscultationContract.Presenter> presenterProvider) {
    return new FollowupAntenatalCareAuscultationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupAntenatalCareAuscultationActivity instance) {
    // Fails early with a clear message instead of passing null into the shared presenter helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
