/*
 * Builds a component around one EducationAndTrainingModule and fills
 * FollowupEducationAndTrainingActivity's injected members from it. Callers go builder(),
 * setModule(), build(), then inject(activity). The private constructor runs initialize
 * immediately, so inject never sees unset fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupEducationAndTrainingActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupEducationAndTrainingActivity_MembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupEducationAndTrainingActivity: the presenter that EducationAndTrainingModule provides feeds the members injector.
 */
public final class DaggerFollowupEducationAndTrainingComponent implements EducationAndTrainingComponent {
  /**
   * DoubleCheck memoizes the factory: the module is asked for a presenter on the first get() only,
   * and later gets return that instance.
   */
  private Provider<EducationAndTrainingContract.Presenter> presenterProvider;

  private MembersInjector<FollowupEducationAndTrainingActivity> membersInjector;

  private DaggerFollowupEducationAndTrainingComponent(Builder builder) {
    // Only evaluated with Java assertions on; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(EducationAndTrainingModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupEducationAndTrainingActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupEducationAndTrainingActivity activity) {
    // Every call goes through the same memoized provider, so all activities this component injects
    // share one presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EducationAndTrainingModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public EducationAndTrainingComponent build() {
      if (module == null) {
        throw new IllegalStateException(EducationAndTrainingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupEducationAndTrainingComponent(this);
    }

    public Builder setModule(EducationAndTrainingModule module) {
      // checkNotNull throws NullPointerException on null, so module is never null once set; a
      // second call replaces the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
