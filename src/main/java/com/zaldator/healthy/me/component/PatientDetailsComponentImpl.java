/*
 * Builds the providers for PatienDetailstActivity from a PatientDetailsModule and an AppComponent,
 * both passed in through the Builder. The module's PatientView is kept by DoubleCheck, so one view
 * serves the whole component. LoginUser and RxBus are fetched from AppComponent on each get().
 * These three providers feed an uncached PatientEditPresenter provider. The members injector
 * receives only that presenter provider, so the activity gets its view, user and bus only through
 * the presenter.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.PatienDetailstActivity;
import com.zaldator.healthy.me.PatienDetailstActivity_MembersInjector;
import com.zaldator.healthy.me.di.PatientDetailsModule;
import com.zaldator.healthy.me.di.PatientDetailsModule_ProvidePatientViewFactory;
import com.zaldator.healthy.me.presenter.PatientEditPresenter;
import com.zaldator.healthy.me.presenter.PatientEditPresenterFactory;
import com.zaldator.healthy.me.view.PatientView;

public final class PatientDetailsComponentImpl implements PatientDetailsComponent {
  private javax.inject.Provider<PatientView> providePatientViewProvider;

  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private javax.inject.Provider<PatientEditPresenter> patientEditPresenterProvider;

  private dagger.MembersInjector<PatienDetailstActivity> patienDetailstActivityMembersInjector;

  private PatientDetailsComponentImpl(Builder builder) {
    // Only evaluated with assertions enabled; build() has already rejected a missing module or
    // AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter provider, which needs it as its first argument.
    this.providePatientViewProvider =
        dagger.internal.DoubleCheck.provider(PatientDetailsModule_ProvidePatientViewFactory.create(builder.module));

    // Captures appComponent from the builder at creation; each get() calls getLoginUser() and
    // throws NullPointerException with the message below if the result is null.
    this.loginUserProvider =
        new dagger.internal.Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The RxBus is likewise not cached here; every get() asks AppComponent again.
    this.rxBusProvider =
        new dagger.internal.Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRxBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so what each get() returns depends only on
    // PatientEditPresenterFactory, while the view it receives stays the cached one.
    this.patientEditPresenterProvider =
        PatientEditPresenterFactory.create(providePatientViewProvider, loginUserProvider, rxBusProvider);

    this.patienDetailstActivityMembersInjector =
        PatienDetailstActivity_MembersInjector.create(patientEditPresenterProvider);
  }

  @Override
  public void inject(PatienDetailstActivity activity) {
    patienDetailstActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatientDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public PatientDetailsComponent build() {
      // Checks the module first, so when both inputs are missing the error names
      // PatientDetailsModule.
      if (module == null) {
        throw new IllegalStateException(
            PatientDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PatientDetailsComponentImpl(this);
    }

    public Builder patientDetailsModule(PatientDetailsModule module) {
      // Rejects a null module immediately with NullPointerException.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
