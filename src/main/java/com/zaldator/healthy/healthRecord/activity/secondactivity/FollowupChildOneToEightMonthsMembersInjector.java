/*
 * Dagger members injector for FollowupChildOneToEightMonthsActivity holding one
 * ChildOneToEightMonthsContract presenter provider; injectMembers() delegates to injectActivity(),
 * which rejects null and then passes the activity and provider to
 * BaseActivityMembersInjector.injectPresenter, the only injection it performs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupChildOneToEightMonthsMembersInjector
    implements MembersInjector<FollowupChildOneToEightMonthsActivity> {
  private final Provider<ChildOneToEightMonthsContract.Presenter> presenterProvider;

  public FollowupChildOneToEightMonthsMembersInjector(
      Provider<ChildOneToEightMonthsContract.Presenter> presenterProvider) {
    // Enforced only with Java assertions on; otherwise null is stored and nothing here checks it
    // again.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildOneToEightMonthsActivity> create(
      Provider<ChildOneToEightMonthsContract.Presenter> presenterProvider) {
    return new FollowupChildOneToEightMonthsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupChildOneToEightMonthsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowupChildOneToEightMonthsActivity instance) {
    if (instance == null) {
      // Keeps the base injector call below from ever receiving a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
