/*
 * Builds a component around one ChildTwelveToThirtyBEIllModule and uses it to fill
 * FollowupChildTwelveToThirtyMonthsBEIllActivity's injected members. Callers go builder(),
 * setModule(), build(), then inject(activity). Construction runs initialize immediately, so both
 * fields are set before any inject call.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsBEIllActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsBEIll_MembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildTwelveToThirtyMonthsBEIllActivity: the presenter that ChildTwelveToThirtyBEIllModule provides feeds the members injector.
 */
public final class DaggerFollowupChildTwelveToThirtyMonthsBEIllComponent implements ChildTwelveToThirtyBEIllComponent {
  /**
   * Wrapped by DoubleCheck, so the module's factory runs on the first get() only and every later
   * get returns that presenter.
   */
  private Provider<ChildTwelveToThirtyMonthsBEIllContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildTwelveToThirtyMonthsBEIllActivity> membersInjector;

  private DaggerFollowupChildTwelveToThirtyMonthsBEIllComponent(Builder builder) {
    // Only evaluated with Java assertions on; the sole caller is build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildTwelveToThirtyBEIllModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupChildTwelveToThirtyMonthsBEIll_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildTwelveToThirtyMonthsBEIllActivity activity) {
    // Each call goes through the one memoized provider, so activities injected by this component
    // share a presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildTwelveToThirtyBEIllModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildTwelveToThirtyBEIllComponent build() {
      if (module == null) {
        // With no module the message reads
        // com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildTwelveToThirtyBEIllModule
        // must be set.
        throw new IllegalStateException(ChildTwelveToThirtyBEIllModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildTwelveToThirtyMonthsBEIllComponent(this);
    }

    public Builder setModule(ChildTwelveToThirtyBEIllModule module) {
      // A null module fails here with NullPointerException from checkNotNull; calling again
      // replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
