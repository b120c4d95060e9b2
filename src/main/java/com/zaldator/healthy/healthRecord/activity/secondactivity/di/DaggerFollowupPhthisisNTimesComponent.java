/*
 * Builds a component around one PhthisisNTimesModule and fills FollowupPhthisisNTimesActivity's
 * injected members from it. Callers go builder(), setModule(), build(), then inject(activity). The
 * private constructor runs initialize immediately, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupPhthisisNTimesActivity: the presenter that PhthisisNTimesModule provides feeds the members injector.
 */
public final class DaggerFollowupPhthisisNTimesComponent implements PhthisisNTimesComponent {
  /**
   * DoubleCheck memoizes the factory: the module is asked for a presenter on the first get() only,
   * and later gets return it.
   */
  private Provider<PhthisisNTimesContract.Presenter> presenterProvider;

  private MembersInjector<FollowupPhthisisNTimesActivity> membersInjector;

  private DaggerFollowupPhthisisNTimesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(PhthisisNTimesModuleFactory.create(builder.module));

    this.membersInjector = FollowupPhthisisNTimesInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupPhthisisNTimesActivity activity) {
    // Every call reads the same memoized provider, so all activities this component injects share
    // one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhthisisNTimesModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public PhthisisNTimesComponent build() {
      if (module == null) {
        throw new IllegalStateException(PhthisisNTimesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupPhthisisNTimesComponent(this);
    }

    public Builder setModule(PhthisisNTimesModule module) {
      // A null module fails here with NullPointerException from checkNotNull; calling again
      // overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
