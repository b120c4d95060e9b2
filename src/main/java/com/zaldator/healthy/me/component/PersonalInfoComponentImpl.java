/*
 * Wires PersonalInformationActivity from a PersonalInfoModule and an AppComponent, both collected
 * by the Builder. The module provides the city view, RxPermissions, crop options, TakePhoto and
 * the city adapter, and DoubleCheck keeps one instance of each per component. LoginUser and RxBus
 * are read from AppComponent on every get(). Together with the cached city view, they feed an
 * uncached CityPickerPresenter provider built by MePresenterFactory. The members injector receives
 * the presenter provider plus four module providers. The view, user and bus reach the activity
 * only through the presenter.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.me.PersonalInformationActivity_MembersInjector;
import com.zaldator.healthy.me.di.PersonalInfoModule;
import com.zaldator.healthy.me.di.PersonalInfoModule_ProvideCityAdapterFactory;
import com.zaldator.healthy.me.di.PersonalInfoModule_ProvideCityViewFactory;
import com.zaldator.healthy.me.di.PersonalInfoModule_ProvideCropOptionsFactory;
import com.zaldator.healthy.me.di.PersonalInfoModule_ProvideRxPermissionsFactory;
import com.zaldator.healthy.me.di.PersonalInfoModule_ProvideTakePhotoFactory;
import com.zaldator.healthy.me.model.CityAdapter;
import com.zaldator.healthy.me.presenter.CityPickerPresenter;
import com.zaldator.healthy.me.presenter.MePresenterFactory;
import com.zaldator.healthy.me.view.CityView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

public final class PersonalInfoComponentImpl implements PersonalInfoComponent {
  private javax.inject.Provider<CityView> provideCityViewProvider;

  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private javax.inject.Provider<CityPickerPresenter> cityPickerPresenterProvider;

  private javax.inject.Provider<com.tbruyelle.rxpermissions.RxPermissions> provideRxPermissionsProvider;

  private javax.inject.Provider<CropOptions> provideCropOptionsProvider;

  private javax.inject.Provider<TakePhoto> provideTakePhotoProvider;

  private javax.inject.Provider<CityAdapter> provideCityAdapterProvider;

  private dagger.MembersInjector<PersonalInformationActivity> personalInformationActivityMembersInjector;

  private PersonalInfoComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() already guarantees that both the module
    // and AppComponent are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be created before cityPickerPresenterProvider, which takes it as its first argument.
    this.provideCityViewProvider =
        dagger.internal.DoubleCheck.provider(PersonalInfoModule_ProvideCityViewFactory.create(builder.module));

    // The AppComponent is copied from the builder once; each get() calls getLoginUser() and throws
    // NullPointerException with the message below if that returns null.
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

    // Same pattern as the LoginUser factory, with no caching, so every RxBus request goes back to
    // AppComponent.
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

    // Left without DoubleCheck, so this component holds no presenter instance; the argument order
    // must match MePresenterFactory.create(): view, user, then bus.
    this.cityPickerPresenterProvider =
        MePresenterFactory.create(provideCityViewProvider, loginUserProvider, rxBusProvider);

    // This provider and the next three wrap module methods in DoubleCheck, so repeated injections
    // through one component reuse the same RxPermissions, CropOptions, TakePhoto and CityAdapter
    // objects.
    this.provideRxPermissionsProvider =
        dagger.internal.DoubleCheck.provider(PersonalInfoModule_ProvideRxPermissionsFactory.create(builder.module));

    this.provideCropOptionsProvider =
        dagger.internal.DoubleCheck.provider(PersonalInfoModule_ProvideCropOptionsFactory.create(builder.module));

    this.provideTakePhotoProvider =
        dagger.internal.DoubleCheck.provider(PersonalInfoModule_ProvideTakePhotoFactory.create(builder.module));

    this.provideCityAdapterProvider =
        dagger.internal.DoubleCheck.provider(PersonalInfoModule_ProvideCityAdapterFactory.create(builder.module));

    // The injector's create() is positional, so these five providers must stay in this order:
    // presenter, permissions, crop options, TakePhoto, adapter.
    this.personalInformationActivityMembersInjector =
        PersonalInformationActivity_MembersInjector.create(
            cityPickerPresenterProvider,
            provideRxPermissionsProvider,
            provideCropOptionsProvider,
            provideTakePhotoProvider,
            provideCityAdapterProvider);
  }

  @Override
  public void inject(PersonalInformationActivity activity) {
    personalInformationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    public PersonalInfoComponent build() {
      // The module is checked before AppComponent, so if neither was set the message names
      // PersonalInfoModule.
      if (module == null) {
        throw new IllegalStateException(PersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonalInfoComponentImpl(this);
    }

    /**
     * The setter name differs from the module type name; it is the only way to supply the
     * PersonalInfoModule, and it rejects null with NullPointerException.
     */
    public Builder personalInformationModule(PersonalInfoModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
