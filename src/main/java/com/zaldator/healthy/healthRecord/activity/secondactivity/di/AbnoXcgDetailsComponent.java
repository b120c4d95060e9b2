/*
 * Injects a presenter and an adapter into
 * FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity. Callers go through
 * builder(), setModule(), build() and then injectActivity(). The constructor's initialize step
 * turns the one module into two caching providers and hands both to the activity's members
 * injector, which receives each activity passed in.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter;

public final class AbnoXcgDetailsComponent implements AbnoXcgDetailsMembersInjector {
  private dagger.MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity> membersInjector;
  private javax.inject.Provider<AuxiliaryExaminationContract.Presenter> presenterProvider;
  private javax.inject.Provider<AuxiliaryExaminationAdapter> adapterProvider;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AbnoXcgDetailsComponent(Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  /**
   * Both providers are built before the members injector because create() takes them as arguments.
   * DoubleCheck caches the first presenter and the first adapter, so injecting twice through one
   * component reuses the same instances.
   */
  private void initialize(final Builder builder) {
    this.presenterProvider = dagger.internal.DoubleCheck
            .provider(AbnoXcgDetailsPresenterFactory.create(builder.module));
    this.adapterProvider = dagger.internal.DoubleCheck
            .provider(AbnoXcgDetailsAdapterFactory.create(builder.module));
    this.membersInjector =
            FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AbnoXcgDetailsModule module;

    private Builder() {
    }

    public AbnoXcgDetailsMembersInjector build() {
      // Calling build() without setModule() fails here with IllegalStateException rather than with
      // a later NullPointerException inside the factories.
      if (module == null) {
        throw new IllegalStateException(AbnoXcgDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new AbnoXcgDetailsComponent(this);
    }

    public Builder setModule(AbnoXcgDetailsModule module) {
      // A null module is rejected at once with NullPointerException.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
