/*
 * Builds the injection for FollowupChildOneToEightMonthsActivity from one ChildBEIllModule. Call
 * builder().setModule(...).build(). The constructor then creates a cached presenter provider and a
 * members injector over it, and injectActivity hands the activity to that injector. Because
 * DoubleCheck wraps the provider, every activity injected through one component instance gets the
 * same presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupChildOneToEightMonthsActivity: the presenter that ChildBEIllModule provides feeds the members injector.
 */
public final class DaggerFollowupChildOneToEightMonthsComponent implements ChildOneToEightMonthsMembersInjector {
  /**
   * Creates the presenter from the module on the first get() and returns that same object
   * afterwards.
   */
  private Provider<ChildOneToEightMonthsContract.Presenter> presenterProvider;

  private MembersInjector<FollowupChildOneToEightMonthsActivity> membersInjector;

  private DaggerFollowupChildOneToEightMonthsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(ChildBEIllPresenterFactory.create(builder.module));

    // The injector writes the presenter from this provider into the activity's injected fields.
    this.membersInjector = FollowupChildOneToEightMonthsMembersInjector.create(presenterProvider);
  }

  @Override
  public void injectActivity(FollowupChildOneToEightMonthsActivity activity) {
    // Call this before the activity uses its presenter; the fields are empty until then.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChildBEIllModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public ChildOneToEightMonthsMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChildBEIllModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupChildOneToEightMonthsComponent(this);
    }

    public Builder setModule(ChildBEIllModule module) {
      // checkNotNull rejects null at once, so build() can fail only when setModule was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
