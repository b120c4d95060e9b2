/*
 * Builds the injection for FollowupChildThreeToSixYearsActivity from one ChildGeneralModule. The
 * builder needs setModule before build(). The constructor makes a presenter provider cached by
 * DoubleCheck and an injector that reads from it. Each inject call fills one activity through that
 * injector, so activities injected by the same component instance receive the same
 * ChildThreeToSixYearsContract presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildThreeToSixYearsActivity: the presenter that ChildGeneralModule provides feeds the members injector.
 */
public final class DaggerFollowupChildThreeToSixYearsComponent implements ChildThreeToSixComponent {
  /**
   * Runs the module's factory once, on the first get(), then keeps returning that presenter.
   */
  private Provider<ChildThreeToSixYearsContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildThreeToSixYearsActivity> membersInjector;

  private DaggerFollowupChildThreeToSixYearsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildGeneralModule_PresenterFactory.create(builder.module));

    // Created after the provider because it reads the presenter from that provider.
    this.membersInjector = FollowupChildThreeToSixYearsActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildThreeToSixYearsActivity activity) {
    // Fills the activity's injected fields from the cached provider.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildGeneralModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildThreeToSixComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildGeneralModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildThreeToSixYearsComponent(this);
    }

    public Builder setModule(ChildGeneralModule module) {
      // Rejects null straight away with checkNotNull, so build() throws only when setModule was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
