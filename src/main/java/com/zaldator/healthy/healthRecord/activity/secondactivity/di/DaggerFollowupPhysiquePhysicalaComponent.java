/*
 * Builds a component around one PhysicalaModule and fills FollowupPhysiquePhysicalaActivity's
 * injected members from it. Callers go builder(), setModule(), build(), then inject(activity). The
 * private constructor runs initialize immediately, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicalaActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicalaInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupPhysiquePhysicalaActivity: the presenter that PhysicalaModule provides feeds the members injector.
 */
public final class DaggerFollowupPhysiquePhysicalaComponent implements PhysicalaComponent {
  /**
   * DoubleCheck memoizes: the first get() asks the module's factory for a presenter, and every
   * later get returns that instance.
   */
  private Provider<PhysiqueVisitContract.Presenter> presenterProvider;

  private MembersInjector<FollowupPhysiquePhysicalaActivity> membersInjector;

  private DaggerFollowupPhysiquePhysicalaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(PhysicalaModuleFactory.create(builder.module));

    this.membersInjector = FollowupPhysiquePhysicalaInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupPhysiquePhysicalaActivity activity) {
    // Every call reads the same memoized provider, so all activities this component injects share
    // one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhysicalaModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public PhysicalaComponent build() {
      if (module == null) {
        throw new IllegalStateException(PhysicalaModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupPhysiquePhysicalaComponent(this);
    }

    public Builder setModule(PhysicalaModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set;
      // calling again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
