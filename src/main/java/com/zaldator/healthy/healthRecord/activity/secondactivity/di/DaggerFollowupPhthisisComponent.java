/*
 * Builds a component around one PhthisisModule and fills FollowupPhthisisActivity's injected
 * members from it. Callers go builder(), setModule(), build(), then inject(activity). Construction
 * runs initialize at once, so inject always finds both fields set.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupPhthisisActivity: the presenter that PhthisisModule provides feeds the members injector.
 */
public final class DaggerFollowupPhthisisComponent implements PhthisisComponent {
  /**
   * DoubleCheck memoizes: the first get() asks the module's factory for a presenter, and later
   * gets return that instance.
   */
  private Provider<PhthisisContract.Presenter> presenterProvider;

  private MembersInjector<FollowupPhthisisActivity> membersInjector;

  private DaggerFollowupPhthisisComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(PhthisisModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupPhthisisInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupPhthisisActivity activity) {
    // All calls share the memoized provider, so activities injected by this component receive one
    // presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhthisisModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public PhthisisComponent build() {
      if (module == null) {
        throw new IllegalStateException(PhthisisModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupPhthisisComponent(this);
    }

    public Builder setModule(PhthisisModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call replaces the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
