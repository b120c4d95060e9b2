/*
 * Builds the injector for AddressEditActivity from a module and an app component. initialize
 * creates two providers that read the logged-in user and the RxBus from the app component on every
 * get, and feeds both to the presenter factory. It wraps three module-made adapters in
 * DoubleCheck, so each component instance hands out one adapter of each kind. All five providers,
 * including the RxBus one a second time, go to the activity's members injector. Construction must
 * go through the builder, whose build rejects a missing module or app component.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.AddressEditActivity;
import com.zaldator.healthy.homedoctor.activity.AddressEditActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;
import com.zaldator.healthy.homedoctor.di.AddressEditModule;
import com.zaldator.healthy.homedoctor.di.AddressEditCityChoiceAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressEditCityFilterAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressEditCityPickAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressEditPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditComponent implements AddressEditInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<ServiceOrderContract.Presenter> presenterProvider;

  private Provider<CityFilterAdapter> cityFilterAdapterProvider;

  private Provider<CityChoiceAdapter> cityChoiceAdapterProvider;

  private Provider<CityPickAdapter> cityPickAdapterProvider;

  private MembersInjector<AddressEditActivity> addressEditInjector;

  /**
   * Reached only from build, so builder has already passed both null checks.
   */
  private AddressEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory receives loginUserProvider and rxBusProvider as values,
   * so both must be assigned first, and the members injector likewise needs every provider in
   * place.
   */
  private void initialize(final Builder builder) {

    // Captures the app component once, at initialize; getLoginUser is called on each get, and a
    // null result throws NullPointerException with the given message.
    this.loginUserProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The RxBus comes from the app component's getRxBus on each get; null throws
    // NullPointerException.
    this.rxBusProvider = new Factory<RxBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxBus get() {
        return Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not wrapped in DoubleCheck.provider, unlike the three adapter providers below.
    this.presenterProvider =
        AddressEditPresenterFactory.create(builder.module, loginUserProvider, rxBusProvider);

    this.cityFilterAdapterProvider =
        dagger.internal.DoubleCheck.provider(AddressEditCityFilterAdapterFactory.create(builder.module));

    this.cityChoiceAdapterProvider =
        dagger.internal.DoubleCheck.provider(AddressEditCityChoiceAdapterFactory.create(builder.module));

    this.cityPickAdapterProvider =
        dagger.internal.DoubleCheck.provider(AddressEditCityPickAdapterFactory.create(builder.module));

    // The RxBus provider is injected into the activity directly as well, alongside the presenter
    // that already received it.
    this.addressEditInjector =
        AddressEditActivityMembersInjector.create(presenterProvider, cityFilterAdapterProvider, cityChoiceAdapterProvider, cityPickAdapterProvider, rxBusProvider);

  }

  @Override
  public void inject(AddressEditActivity activity) {
    addressEditInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddressEditModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever of the module or app component is still
     * unset, checking the module first.
     */
    public AddressEditInjector build() {
      if (module == null) {
        throw new IllegalStateException(AddressEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddressEditComponent(this);
    }

    public Builder setModule(AddressEditModule addressEditModule) {
      this.module = Preconditions.checkNotNull(addressEditModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException and returns this for chaining.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
