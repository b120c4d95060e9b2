/*
 * Injects MedicalExaminationActivity with a MedicalExaminationContract presenter made by a
 * ReportModule through DetailsReportPresenterFactory. The builder requires the module before
 * build. initialize creates the cached presenter provider and then the injector that uses it, and
 * inject forwards each activity to that injector.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.MedicalExaminationActivity;
import com.zaldator.healthy.healthRecord.activity.MedicalExaminationActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract;
import com.zaldator.healthy.healthRecord.module.DetailsReportPresenterFactory;
import com.zaldator.healthy.healthRecord.module.ReportModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMedicalExaminationComponent implements MedicalExaminationActivityInjector {
  private Provider<MedicalExaminationContract.Presenter> presenterProvider;

  private MembersInjector<MedicalExaminationActivity> injector;

  private DaggerMedicalExaminationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck ensures the module's factory runs at most once, even if get is called from
    // several threads.
    this.presenterProvider = DoubleCheck.provider(DetailsReportPresenterFactory.create(builder.module));

    this.injector = MedicalExaminationActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MedicalExaminationActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportModule module;

    private Builder() {}

    public MedicalExaminationActivityInjector build() {
      // build is the only way to reach the private constructor, so this guard covers every
      // instance.
      if (module == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMedicalExaminationComponent(this);
    }

    public Builder setModule(ReportModule module) {
      // Null fails at once; a second call overwrites the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
