/*
 * Builds a component around one ChildThreeToSixModule and fills
 * FollowupChildThreeToSixYearsGrowthDetectionActivity's injected members from it. Callers go
 * builder(), setModule(), build(), then inject(activity). The private constructor runs initialize
 * at once, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsGrowthDetectionActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsGrowthDetectionActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildThreeToSixYearsGrowthDetectionActivity: the presenter that ChildThreeToSixModule provides feeds the members injector.
 */
public final class DaggerFollowupChildThreeToSixYearsGrowthDetectionComponent implements ChildThreeToSixGrowthDetectionComponent {
  /**
   * DoubleCheck memoizes: the module's factory is asked for a presenter on the first get() only,
   * and later gets return that same instance.
   */
  private Provider<ChildHealthCheckContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildThreeToSixYearsGrowthDetectionActivity> membersInjector;

  private DaggerFollowupChildThreeToSixYearsGrowthDetectionComponent(Builder builder) {
    // Checked only when Java assertions are enabled; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildThreeToSixModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupChildThreeToSixYearsGrowthDetectionActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildThreeToSixYearsGrowthDetectionActivity activity) {
    // Every call reads the same memoized provider, so all activities this component injects share
    // one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildThreeToSixModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildThreeToSixGrowthDetectionComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildThreeToSixModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildThreeToSixYearsGrowthDetectionComponent(this);
    }

    public Builder setModule(ChildThreeToSixModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
