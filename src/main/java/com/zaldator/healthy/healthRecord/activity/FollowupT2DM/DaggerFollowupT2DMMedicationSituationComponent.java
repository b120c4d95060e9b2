/*
 * Assembles injection for FollowupT2DMedicationSituationActivity. The builder takes a
 * FollowupT2DMModule2, and initialize turns it into a presenter provider and a
 * MedicationSituationAdapter provider, both passed to the members injector. Both providers are
 * wrapped in DoubleCheck, so within one component the presenter and the adapter are each created
 * once and reused. The activity builds a fresh component in initViews and calls build and inject
 * there.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.healthy.healthRecord.activity.followupHypertension.MedicationSituationAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFollowupT2DMMedicationSituationComponent
    implements FollowupT2DMedicationSituationInjector {
  private Provider<FollowupT2DMContract.Presenter> presenterProvider;

  private Provider<MedicationSituationAdapter> adapterProvider;

  private MembersInjector<FollowupT2DMedicationSituationActivity> membersInjector;

  private DaggerFollowupT2DMMedicationSituationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(
            FollowupT2DMModulePresenterFactory2.create(builder.module));

    // Unlike the adapter in DaggerFollowupT2DMComponent, this one is cached, so injecting twice
    // through the same component gives the same adapter instance.
    this.adapterProvider =
        DoubleCheck.provider(
            FollowupT2DMModuleAdapterFactory2.create(builder.module));

    this.membersInjector =
        FollowupT2DMedicationSituationActivityMembersInjector.create(
            presenterProvider, adapterProvider);
  }

  @Override
  public void inject(FollowupT2DMedicationSituationActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FollowupT2DMModule2 module;

    private Builder() {}

    public FollowupT2DMedicationSituationInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            FollowupT2DMModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupT2DMMedicationSituationComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build.
     */
    public Builder module(FollowupT2DMModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
