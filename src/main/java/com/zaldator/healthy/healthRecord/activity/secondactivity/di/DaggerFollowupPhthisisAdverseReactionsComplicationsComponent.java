/*
 * Builds a component around one PhthisisAdverseReactionsComplicationsModule and fills
 * FollowupPhthisisAdverseReactionsComplicationsActivity's injected members from it. Callers go
 * builder(), setModule(), build(), then inject(activity). The private constructor runs initialize
 * immediately, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisAdverseReactionsComplicationsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisAdverseReactionsComplicationsInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupPhthisisAdverseReactionsComplicationsActivity: the presenter that PhthisisAdverseReactionsComplicationsModule provides feeds the members injector.
 */
public final class DaggerFollowupPhthisisAdverseReactionsComplicationsComponent implements PhthisisAdverseReactionsComplicationsComponent {
  /**
   * DoubleCheck memoizes: the module's factory is asked for a presenter on the first get() only,
   * and later gets return that same instance.
   */
  private Provider<PhthisisAdverseReactionsContract.Presenter> presenterProvider;

  private MembersInjector<FollowupPhthisisAdverseReactionsComplicationsActivity> membersInjector;

  private DaggerFollowupPhthisisAdverseReactionsComplicationsComponent(Builder builder) {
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
    this.presenterProvider = DoubleCheck.provider(PhthisisAdverseReactionsComplicationsModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupPhthisisAdverseReactionsComplicationsInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupPhthisisAdverseReactionsComplicationsActivity activity) {
    // Every call reads the same memoized provider, so all activities this component injects share
    // one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhthisisAdverseReactionsComplicationsModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public PhthisisAdverseReactionsComplicationsComponent build() {
      if (module == null) {
        throw new IllegalStateException(PhthisisAdverseReactionsComplicationsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupPhthisisAdverseReactionsComplicationsComponent(this);
    }

    public Builder setModule(PhthisisAdverseReactionsComplicationsModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set;
      // calling again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
