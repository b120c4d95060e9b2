/*
 * Assembles the providers for OfPatientActivity from an OfPatientModule and an AppComponent, both
 * supplied through the Builder. The module yields the patient list view and the patient adapter,
 * and DoubleCheck keeps one of each for the component's lifetime. LoginUser and RxBus are looked
 * up from AppComponent on every request. The PatientListPresenter provider is uncached and takes
 * the view, user and bus providers. The RxBus provider goes both into that presenter and straight
 * into the activity's members injector.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.OfPatientActivity_MembersInjector;
import com.zaldator.healthy.me.di.OfPatientModule;
import com.zaldator.healthy.me.di.OfPatientModule_ProvidePatientAdapterFactory;
import com.zaldator.healthy.me.di.OfPatientModule_ProvidePatientListViewFactory;
import com.zaldator.healthy.me.model.PatientAdapter;
import com.zaldator.healthy.me.presenter.PatientListPresenter;
import com.zaldator.healthy.me.presenter.PatientListPresenterFactory;
import com.zaldator.healthy.me.view.PatientListView;

public final class OfPatientComponentImpl implements OfPatientComponent {
  private javax.inject.Provider<PatientListView> providePatientListViewProvider;

  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private javax.inject.Provider<PatientListPresenter> patientListPresenterProvider;

  private javax.inject.Provider<PatientAdapter> providePatientAdapterProvider;

  private dagger.MembersInjector<OfPatientActivity> ofPatientActivityMembersInjector;

  private OfPatientComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() already ensures the builder is complete.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because both the presenter provider and nothing else in this component depend
    // on it.
    this.providePatientListViewProvider =
        dagger.internal.DoubleCheck.provider(OfPatientModule_ProvidePatientListViewFactory.create(builder.module));

    // Copies appComponent from the builder once; every get() then calls getLoginUser() and throws
    // NullPointerException with this message if that returns null.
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

    // Same pattern for RxBus: there is no caching here, so each get() asks AppComponent again.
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

    // The argument order must follow PatientListPresenterFactory.create(): view, then login user,
    // then bus. No DoubleCheck is applied, so this component keeps no presenter between get()
    // calls.
    this.patientListPresenterProvider =
        PatientListPresenterFactory.create(
            providePatientListViewProvider, loginUserProvider, rxBusProvider);

    this.providePatientAdapterProvider =
        dagger.internal.DoubleCheck.provider(OfPatientModule_ProvidePatientAdapterFactory.create(builder.module));

    // The same rxBusProvider instance is passed here and to the presenter, so both go through one
    // lookup path to AppComponent.
    this.ofPatientActivityMembersInjector =
        OfPatientActivity_MembersInjector.create(
            patientListPresenterProvider, providePatientAdapterProvider, rxBusProvider);
  }

  @Override
  public void inject(OfPatientActivity activity) {
    ofPatientActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OfPatientModule module;

    private AppComponent appComponent;

    private Builder() {}

    public OfPatientComponent build() {
      // The module is checked before AppComponent, so if neither was set the message names
      // OfPatientModule.
      if (module == null) {
        throw new IllegalStateException(OfPatientModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OfPatientComponentImpl(this);
    }

    public Builder ofPatientModule(OfPatientModule module) {
      // A null module fails immediately with NullPointerException instead of surfacing in build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
