/*
 * Builds the medication situation injector from a required FollowupMedicationSituationModule.
 * Unlike the hypertension component, both the presenter and the adapter providers are wrapped in
 * DoubleCheck. Each is therefore created once per component, and the same instances reach every
 * activity injected through it. Both providers must exist before the member injector, which
 * captures them.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 用药情况注入器
 */
public final class MedicationSituationComponent implements FollowupMedicationSituationActivityInjector {
  /**
   * This is typed to the concrete MedicationSituationPresenterImpl rather than the contract
   * interface, so the provider yields the class that declares getLayoutId.
   */
  private Provider<MedicationSituationPresenterImpl> presenterProvider;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

  private MembersInjector<FollowupMedicationSituationActivity> activityInjector;

  private MedicationSituationComponent(MedicationSituationComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MedicationSituationComponentBuilder builder() {
    return new MedicationSituationComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MedicationSituationComponentBuilder builder) {
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MedicationSituationPresenterFactory.create(builder.module));
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            FollowupMedicationSituationModule_ProvideAdapterFactory.create(builder.module));
    // The activity's member injector receives both cached providers.
    this.activityInjector = FollowupMedicationSituationActivity_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(FollowupMedicationSituationActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class MedicationSituationComponentBuilder {
    private FollowupMedicationSituationModule module;

    private MedicationSituationComponentBuilder() {}

    public FollowupMedicationSituationActivityInjector build() {
      if (module == null) {
        // module() rejects null, so this fails only when module() was never called.
        throw new IllegalStateException(FollowupMedicationSituationModule.class.getCanonicalName() + " must be set");
      }
      return new MedicationSituationComponent(this);
    }

    public MedicationSituationComponentBuilder module(FollowupMedicationSituationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
