/*
 * Builds the injection for FollowupChildOneToEightMonthsGrowthDetectionActivity from one
 * ChildOneToEightMonthsModule. Callers use builder(), then setModule, then build(). initialize
 * creates a presenter provider cached by DoubleCheck and an injector that reads from it. Each
 * injectActivity call fills one activity from that injector, so activities injected through the
 * same component instance share one SimpleFollowupContract presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsGrowthDetectionActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsGrowthDetectionActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildOneToEightMonthsGrowthDetectionActivity: the presenter that ChildOneToEightMonthsModule provides feeds the members injector.
 */
public final class DaggerFollowupChildOneToEightMonthsGrowthDetectionComponent implements ChildGrowthDetectionMembersInjector {
  /**
   * Wrapped by DoubleCheck, the provider runs the module factory once and returns the cached
   * presenter on later calls.
   */
  private Provider<SimpleFollowupContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildOneToEightMonthsGrowthDetectionActivity> membersInjector;

  private DaggerFollowupChildOneToEightMonthsGrowthDetectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildOneToEightMonthsPresenterFactory.create(builder.module));

    // Creates the injector from the provider made just above.
    this.membersInjector = FollowupChildOneToEightMonthsGrowthDetectionActivityInjector.create(presenterProvider);
  }

  @Override
  public void injectActivity(FollowupChildOneToEightMonthsGrowthDetectionActivity activity) {
    // Writes the presenter into the activity's injected fields; it has no effect on any other
    // activity.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildOneToEightMonthsModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildGrowthDetectionMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChildOneToEightMonthsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildOneToEightMonthsGrowthDetectionComponent(this);
    }

    public Builder setModule(ChildOneToEightMonthsModule module) {
      // A null module fails here with checkNotNull's exception, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
