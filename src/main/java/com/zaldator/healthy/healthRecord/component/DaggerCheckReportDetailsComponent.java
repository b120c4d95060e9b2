/*
 * Provides a CheckReportDetailsActivity with its report presenter, the only dependency this
 * component supplies, taken from a CheckReportDetailsModule. Setup follows builder(), setModule,
 * build. build refuses to continue without the module, and initialize then creates one caching
 * presenter provider and the injector that uses it.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.CheckReportDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.CheckReportDetailsActivityInjector;
import com.zaldator.healthy.healthRecord.detail.CheckReportContract;
import com.zaldator.healthy.healthRecord.module.CheckReportDetailsModule;
import com.zaldator.healthy.healthRecord.module.CheckReportDetailsPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCheckReportDetailsComponent implements CheckReportDetailsComponent {
  private Provider<CheckReportContract.Presenter> presenterProvider;

  private MembersInjector<CheckReportDetailsActivity> injector;

  private DaggerCheckReportDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(CheckReportDetailsPresenterFactory.create(builder.module));

    // The injector receives the cached provider, so every get through it yields the presenter
    // created the first time.
    this.injector = CheckReportDetailsActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(CheckReportDetailsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private CheckReportDetailsModule module;

    private Builder() {}

    public CheckReportDetailsComponent build() {
      if (module == null) {
        throw new IllegalStateException(CheckReportDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckReportDetailsComponent(this);
    }

    public Builder setModule(CheckReportDetailsModule module) {
      // Rejects null immediately with a NullPointerException; calling it again replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
