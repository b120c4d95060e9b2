/*
 * Builds a component around one Physique42DayModule and fills
 * FollowupPhysiquePhysicala42DayActivity's injected members from it. Callers go builder(),
 * setModule(), build(), then inject(activity). The constructor runs initialize at once, so both
 * fields are set before any inject call.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicala42DayActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicala42DayInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupPhysiquePhysicala42DayActivity: the presenter that Physique42DayModule provides feeds the members injector.
 */
public final class DaggerFollowupPhysiquePhysicala42DayComponent implements Physique42DayComponent {
  /**
   * DoubleCheck memoizes: the module's factory is asked for a presenter on the first get() only,
   * and later gets return that instance.
   */
  private Provider<Physique42DayContract.Presenter> presenterProvider;

  private MembersInjector<FollowupPhysiquePhysicala42DayActivity> membersInjector;

  private DaggerFollowupPhysiquePhysicala42DayComponent(Builder builder) {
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
    this.presenterProvider = DoubleCheck.provider(Physique42DayModuleFactory.create(builder.module));

    this.membersInjector = FollowupPhysiquePhysicala42DayInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupPhysiquePhysicala42DayActivity activity) {
    // All calls share the memoized provider, so every activity injected by this component gets the
    // same presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Physique42DayModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public Physique42DayComponent build() {
      if (module == null) {
        throw new IllegalStateException(Physique42DayModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupPhysiquePhysicala42DayComponent(this);
    }

    public Builder setModule(Physique42DayModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call replaces the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
