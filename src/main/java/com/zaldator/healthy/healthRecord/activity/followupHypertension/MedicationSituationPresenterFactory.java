/*
 * Adapts FollowupMedicationSituationModule to Dagger's Factory, calling its providePresenter on
 * every get.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供服药情况 Presenter
 */
public final class MedicationSituationPresenterFactory implements Factory<MedicationSituationPresenterImpl> {
  private final FollowupMedicationSituationModule module;

  public MedicationSituationPresenterFactory(FollowupMedicationSituationModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public MedicationSituationPresenterImpl get() {
    // A null presenter throws NullPointerException with this message. MedicationSituationComponent
    // wraps this factory in DoubleCheck, so get succeeds once per component.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedicationSituationPresenterImpl> create(FollowupMedicationSituationModule module) {
    return new MedicationSituationPresenterFactory(module);
  }
}
