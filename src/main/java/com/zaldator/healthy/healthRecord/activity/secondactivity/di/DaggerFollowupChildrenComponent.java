/*
 * Builds a component around one ChildrenNewModule and fills FollowupChildrenNewActivity's injected
 * members from it. Callers go builder(), setModule(), build(), then inject(activity). Construction
 * runs initialize at once, so inject always finds both fields set.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildrenNewActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildrenNewActivity_MembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildrenNewActivity: the presenter that ChildrenNewModule provides feeds the members injector.
 */
public final class DaggerFollowupChildrenComponent implements ChildrenNewComponent {
  /**
   * DoubleCheck memoizes: the first get() asks the module's factory for a presenter, and later
   * gets return that instance.
   */
  private Provider<NewChildrenContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildrenNewActivity> membersInjector;

  private DaggerFollowupChildrenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildrenNewModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupChildrenNewActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupChildrenNewActivity activity) {
    // All calls read the one memoized provider, so activities injected by this component share a
    // presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildrenNewModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildrenNewComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChildrenNewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildrenComponent(this);
    }

    public Builder setModule(ChildrenNewModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set;
      // calling again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
