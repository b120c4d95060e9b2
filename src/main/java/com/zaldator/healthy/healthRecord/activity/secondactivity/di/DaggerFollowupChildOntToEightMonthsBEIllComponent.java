/*
 * Builds the injection for FollowupChildOntToEightMonthsBEIllActivity from one
 * GenericPresenterModule. The builder needs setModule before build(). The private constructor then
 * makes a DoubleCheck presenter provider and a members injector over it. injectActivity passes the
 * activity to that injector, and every activity injected through the same component instance gets
 * the same ChildOntToEightBEIllContract presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOntToEightMonthsBEIllActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOntToEightMonthsBEIllActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildOntToEightMonthsBEIllActivity: the presenter that GenericPresenterModule provides feeds the members injector.
 */
public final class DaggerFollowupChildOntToEightMonthsBEIllComponent implements ChildBEIllMembersInjector {
  /**
   * After the first get(), this returns the cached presenter instead of calling the module factory
   * again.
   */
  private Provider<ChildOntToEightBEIllContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildOntToEightMonthsBEIllActivity> membersInjector;

  private DaggerFollowupChildOntToEightMonthsBEIllComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(GenericPresenterFactory.create(builder.module));

    // The injector takes its presenter from the provider above, so both must come from the same
    // module.
    this.membersInjector = FollowupChildOntToEightMonthsBEIllActivityInjector.create(presenterProvider);
  }

  @Override
  public void injectActivity(FollowupChildOntToEightMonthsBEIllActivity activity) {
    // Fills the activity's injected fields; the activity's presenter is unset before this call.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GenericPresenterModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildBEIllMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(GenericPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildOntToEightMonthsBEIllComponent(this);
    }

    public Builder setModule(GenericPresenterModule module) {
      // Null is rejected at once with checkNotNull's exception, so build() fails only when no
      // module was set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
