/*
 * Wires the report details activity. The Builder collects a report details module and an app
 * component, build throws IllegalStateException when either is missing, and the private
 * constructor runs initialize. The module's presenter and image adapter factories are each wrapped
 * so one instance is made per component, and inject gives both to the activity through the members
 * injector.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.report.activity.InspectionReportDetailsActivity;
import com.zaldator.healthy.report.activity.InspectionReportDetailsActivity_MembersInjector;
import com.zaldator.healthy.report.adapter.ImageSelectorAdapter;
import com.zaldator.healthy.report.di2.InspectionReportDetailsModule;
import com.zaldator.healthy.report.di2.InspectionReportDetailsModule_ProvideImageAdapterFactory;
import com.zaldator.healthy.report.di2.InspectionReportDetailsModule_ProvideReportPresenterFactory;
import com.zaldator.healthy.report.presenter.InspectionReportPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 健康查询报告详情生成组件
 */
public final class InspectionReportDetailsComponent implements InspectionReportDetailsInjector {
  private Provider<InspectionReportPresenter> presenterProvider;

  private Provider<ImageSelectorAdapter> adapterProvider;

  private MembersInjector<InspectionReportDetailsActivity> membersInjector;

  private InspectionReportDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck.provider keeps the first presenter built, so repeated gets on this component
    // return it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(InspectionReportDetailsModule_ProvideReportPresenterFactory.create(builder.reportDetailsModule));

    this.adapterProvider = dagger.internal.DoubleCheck.provider(InspectionReportDetailsModule_ProvideImageAdapterFactory.create(builder.reportDetailsModule));

    // Assigned last because it takes the two providers above; inject relies on it.
    this.membersInjector = InspectionReportDetailsActivity_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(InspectionReportDetailsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InspectionReportDetailsModule reportDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InspectionReportDetailsInjector build() {
      // With both unset, only the module is reported since it is checked first.
      if (reportDetailsModule == null) {
        throw new IllegalStateException(InspectionReportDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InspectionReportDetailsComponent(this);
    }

    public Builder reportDetailsModule(InspectionReportDetailsModule reportDetailsModule) {
      // checkNotNull throws at once on null, so a null module set here never reaches build.
      this.reportDetailsModule = Preconditions.checkNotNull(reportDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
