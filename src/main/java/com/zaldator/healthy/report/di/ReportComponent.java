/*
 * Wires the report activity. The Builder needs a report module and an app component, build throws
 * IllegalStateException if either is missing, and initialize builds the providers that inject
 * hands to the activity. The view and adapter come from the module and are cached per component,
 * the login user and bus are looked up on the app component at every get, and the presenter is
 * made from the view and login user providers. inject passes the presenter, adapter and bus
 * providers to the members injector.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.report.activity.ReportActivity;
import com.zaldator.healthy.report.activity.ReportActivity_MembersInjector;
import com.zaldator.healthy.report.adapter.ReprotAdapter;
import com.zaldator.healthy.report.di2.ReportModule;
import com.zaldator.healthy.report.di2.ReportModule_ProvideAdapterFactory;
import com.zaldator.healthy.report.di2.ReportModule_ProvideReportViewFactory;
import com.zaldator.healthy.report.presenter.PatientSelectPresenterFactory;
import com.zaldator.healthy.report.presenter.PatientSelectPresenterImpl;
import com.zaldator.healthy.report.view.PatientHospitalView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 健康查询生成组件
 */
public final class ReportComponent implements ReportInjector {
  private Provider<PatientHospitalView> reportViewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<PatientSelectPresenterImpl> reportPresenter;

  private Provider<ReprotAdapter> adapterProvider;

  private Provider<RxBus> rxBusProvider;

  private MembersInjector<ReportActivity> membersInjector;

  private ReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider and loginUserProvider must exist before the presenter factory that takes
   * them. rxBusProvider is only needed by the members injector, so it can come later.
   */
  private void initialize(final Builder builder) {

    // Cached, so every presenter built from this provider gets the same view.
    this.reportViewProvider = dagger.internal.DoubleCheck.provider(ReportModule_ProvideReportViewFactory.create(builder.reportModule));

    this.loginUserProvider =
        new Factory<LoginUser>() {
          // Read from the builder during initialize; build has already ruled out a null app
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            // Each get calls getLoginUser again and throws NullPointerException with this message
            // on null.
            return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike the view and adapter providers, this factory is not passed through
    // DoubleCheck.provider.
    this.reportPresenter = PatientSelectPresenterFactory.create(reportViewProvider, loginUserProvider);

    this.adapterProvider = dagger.internal.DoubleCheck.provider(ReportModule_ProvideAdapterFactory.create(builder.reportModule));

    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            // Same uncached lookup as the login user, for the bus.
            return Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.membersInjector = ReportActivity_MembersInjector.create(reportPresenter, adapterProvider, rxBusProvider);
  }

  @Override
  public void inject(ReportActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReportInjector build() {
      // Checked before the app component, so only the module is named when both are missing.
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      // Null fails here with NullPointerException rather than later in build.
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
