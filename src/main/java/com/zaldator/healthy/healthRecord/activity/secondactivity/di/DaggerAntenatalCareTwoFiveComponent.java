/*
 * Wires FollowupAntenatalCareTwoFiveActivity to its presenter through an
 * AntenatalCareTwoFiveModule. The order is builder(), module(...), build(), inject(activity).
 * build throws IllegalStateException when no module was set, and initialize derives one cached
 * presenter provider plus a members injector that inject delegates to.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFiveContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAntenatalCareTwoFiveComponent implements AntenatalCareTwoFiveComponent {
  private MembersInjector<FollowupAntenatalCareTwoFiveActivity> membersInjector;
  private Provider<AntenatalTwoFiveContract.Presenter> presenterProvider;

  private DaggerAntenatalCareTwoFiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck means the module's presenter is built once per component and then
    // handed to every later inject.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(AntenatalCareTwoFivePresenterFactory.create(builder.module));

    // Order matters: the provider is passed by value, so this line needs presenterProvider already
    // assigned.
    this.membersInjector = FollowupAntenatalCareTwoFiveMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupAntenatalCareTwoFiveActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AntenatalCareTwoFiveModule module;

    private Builder() {}

    public AntenatalCareTwoFiveComponent build() {
      if (module == null) {
        throw new IllegalStateException(AntenatalCareTwoFiveModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAntenatalCareTwoFiveComponent(this);
    }

    public Builder module(AntenatalCareTwoFiveModule module) {
      // Null is rejected here with NullPointerException, so build's check only catches a module
      // that was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
