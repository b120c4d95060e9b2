/*
 * Builds a component around one ChildTwelveToThirtyGrowthDetectionModule and fills
 * FollowupChildTwelveToThirtyMonthsActivity's injected members from it. Callers go builder(),
 * setModule(), build(), then inject(activity). The constructor runs initialize at once, so inject
 * always finds both fields set.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildTwelveToThirtyMonthsActivity: the presenter that ChildTwelveToThirtyGrowthDetectionModule provides feeds the members injector.
 */
public final class DaggerFollowupChildTwelveToThirtyMonthsComponent implements ChildTwelveToThirtyComponent {
  /**
   * DoubleCheck memoizes the factory: the first get() asks the module for a presenter, and later
   * gets return that instance.
   */
  private Provider<ChildTwelveToThirtyMonthsContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildTwelveToThirtyMonthsActivity> membersInjector;

  private DaggerFollowupChildTwelveToThirtyMonthsComponent(Builder builder) {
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
    this.presenterProvider = DoubleCheck.provider(ChildTwelveToThirtyGrowthDetectionModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupChildTwelveToThirtyMonthsActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildTwelveToThirtyMonthsActivity activity) {
    // All calls share the memoized provider, so every activity injected by this component receives
    // the same presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildTwelveToThirtyGrowthDetectionModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildTwelveToThirtyComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildTwelveToThirtyGrowthDetectionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildTwelveToThirtyMonthsComponent(this);
    }

    public Builder setModule(ChildTwelveToThirtyGrowthDetectionModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call overwrites the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
