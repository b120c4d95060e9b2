/*
 * Builds the injection for FollowupChildThreeToSixYearsBEIllActivity from one
 * ChildThreeToSixBEIllModule. Callers chain builder(), setModule and build(). The constructor
 * creates a DoubleCheck-cached presenter provider from the module's factory, then a members
 * injector over that provider. inject forwards the activity to the injector, so all activities
 * injected by one component instance share one presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsBEIllActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsBEIllActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildThreeToSixYearsBEIllActivity: the presenter that ChildThreeToSixBEIllModule provides feeds the members injector.
 */
public final class DaggerFollowupChildThreeToSixYearsBEIllComponent implements ChildThreeToSixBEIllComponent {
  /**
   * DoubleCheck makes this return the same presenter on every get() after the first.
   */
  private Provider<ChildThreeToSixYearsBEIllContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildThreeToSixYearsBEIllActivity> membersInjector;

  private DaggerFollowupChildThreeToSixYearsBEIllComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildThreeToSixBEIllModule_PresenterFactory.create(builder.module));

    // The injector is created from the provider set just above.
    this.membersInjector = FollowupChildThreeToSixYearsBEIllActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildThreeToSixYearsBEIllActivity activity) {
    // Writes the presenter into the activity; call it before the activity touches its presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildThreeToSixBEIllModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildThreeToSixBEIllComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildThreeToSixBEIllModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildThreeToSixYearsBEIllComponent(this);
    }

    public Builder setModule(ChildThreeToSixBEIllModule module) {
      // checkNotNull throws here on null, leaving build() to fail only when setModule was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
