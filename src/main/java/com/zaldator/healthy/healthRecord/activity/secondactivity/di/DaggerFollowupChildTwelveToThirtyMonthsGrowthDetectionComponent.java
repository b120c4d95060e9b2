/*
 * Builds a component around one ChildTwelveToThirtyModule and fills
 * FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity's injected members from it. Callers go
 * builder(), setModule(), build(), then inject(activity). The private constructor runs initialize
 * immediately, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_MembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildGrowthContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity: the presenter that ChildTwelveToThirtyModule provides feeds the members injector.
 */
public final class DaggerFollowupChildTwelveToThirtyMonthsGrowthDetectionComponent implements ChildTwelveToThirtyGrowthDetectionComponent {
  /**
   * DoubleCheck memoizes: the module's factory is asked for a presenter on the first get() only,
   * and later gets return that instance.
   */
  private Provider<ChildGrowthContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity> membersInjector;

  private DaggerFollowupChildTwelveToThirtyMonthsGrowthDetectionComponent(Builder builder) {
    // Checked only with Java assertions enabled; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildTwelveToThirtyModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity activity) {
    // Every call reads the same memoized provider, so all activities this component injects share
    // one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildTwelveToThirtyModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildTwelveToThirtyGrowthDetectionComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildTwelveToThirtyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildTwelveToThirtyMonthsGrowthDetectionComponent(this);
    }

    public Builder setModule(ChildTwelveToThirtyModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
