/*
 * Dagger members injector for FollowupAntenatalCareFirstActivity with a single presenter provider
 * for AntenatalFirstContract; injectMembers() routes to injectActivity(), which rejects a null
 * activity and passes the provider to BaseActivityMembersInjector.injectPresenter. No other field
 * of the activity is injected here.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupAntenatalCareFirstMembersInjector
    implements MembersInjector<FollowupAntenatalCareFirstActivity> {
  private final Provider<AntenatalFirstContract.Presenter> presenterProvider;

  public FollowupAntenatalCareFirstMembersInjector(
      Provider<AntenatalFirstContract.Presenter> presenterProvider) {
    // Only enforced when Java assertions are enabled, so a null provider can otherwise be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupAntenatalCareFirstActivity> create(
      Provider<AntenatalFirstContract.Presenter> presenterProvider) {
    return new FollowupAntenatalCareFirstMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupAntenatalCareFirstActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowupAntenatalCareFirstActivity instance) {
    // Fails fast with a message rather than handing null to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
