/*
 * Builds the injector for FollowupT2DMLifeGuidanceActivity from a FollowupT2DMLifeGuidanceModule
 * given to the builder. initialize wraps the presenter factory in DoubleCheck, so one component
 * instance hands the same presenter to every injection, and the members injector takes that
 * provider. module must be set before build.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFollowupT2DMLifeGuidanceComponent implements FollowupT2DMLifeGuidanceComponent {
  private Provider<FollowupT2DMLifeGuidanceContract.Presenter> presenterProvider;

  private MembersInjector<FollowupT2DMLifeGuidanceActivity> followupT2DMLifeGuidanceActivityMembersInjector;

  private DaggerFollowupT2DMLifeGuidanceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter the factory makes, so repeated inject calls on this
    // component reuse it.
    this.presenterProvider =
        DoubleCheck.provider(
            FollowupT2DMPresenterFactory.create(builder.module));

    this.followupT2DMLifeGuidanceActivityMembersInjector =
        FollowupT2DMLifeGuidanceActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupT2DMLifeGuidanceActivity activity) {
    followupT2DMLifeGuidanceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FollowupT2DMLifeGuidanceModule module;

    private Builder() {}

    public FollowupT2DMLifeGuidanceComponent build() {
      // Without a module there is nothing to build the presenter from, so build throws
      // IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(
            FollowupT2DMLifeGuidanceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupT2DMLifeGuidanceComponent(this);
    }

    public Builder module(FollowupT2DMLifeGuidanceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
