/*
 * Dagger members injector for FollowupChildrenNewActivity. It stores a NewChildrenContract
 * presenter provider. injectMembers rejects a null activity and then hands the activity and the
 * provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenContract;

public final class FollowupChildrenNewActivity_MembersInjector
    implements MembersInjector<FollowupChildrenNewActivity> {
  private final Provider<NewChildrenContract.Presenter> presenterProvider;

  public FollowupChildrenNewActivity_MembersInjector(
      Provider<NewChildrenContract.Presenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildrenNewActivity> create(
      Provider<NewChildrenContract.Presenter> presenterProvider) {
    return new FollowupChildrenNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupChildrenNewActivity instance) {
    // A null activity throws a NullPointerException with a fixed message rather than failing
    // inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
