/*
 * Builds a component around one MedicationPlanModule and fills FollowupMedicationPlanActivity's
 * injected members from it. Callers go builder(), setModule(), build(), then inject(activity). The
 * constructor runs initialize at once, so both fields exist before any inject call.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupMedicationPlanActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupMedicationPlanInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FollowupMedicationPlanActivity: the presenter that MedicationPlanModule provides feeds the members injector.
 */
public final class DaggerFollowupMedicationPlanComponent implements MedicationPlanComponent {
  /**
   * DoubleCheck memoizes: the module's factory runs on the first get() only, and every later get
   * returns that presenter.
   */
  private Provider<MedicationPlanContract.Presenter> presenterProvider;

  private MembersInjector<FollowupMedicationPlanActivity> membersInjector;

  private DaggerFollowupMedicationPlanComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be set before the injector is created, because the injector is built from
    // it.
    this.presenterProvider = DoubleCheck.provider(MedicationPlanModule_PresenterFactory.create(builder.module));

    this.membersInjector = FollowupMedicationPlanInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupMedicationPlanActivity activity) {
    // All calls share the memoized provider, so every activity injected by this component receives
    // the same presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MedicationPlanModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException unless setModule() was called first.
     */
    public MedicationPlanComponent build() {
      if (module == null) {
        throw new IllegalStateException(MedicationPlanModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupMedicationPlanComponent(this);
    }

    public Builder setModule(MedicationPlanModule module) {
      // A null module fails here with NullPointerException from checkNotNull; a second call
      // overwrites the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
