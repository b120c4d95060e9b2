/*
 * Wires the dependencies of an AddressAddActivity: a builder collects a module and an app
 * component, and build checks both and constructs the component. The component's initialize turns
 * four module factories into memoizing providers and hands them to a members injector. inject then
 * fills an activity's fields from those providers. Because each provider is wrapped in
 * DoubleCheck, every activity injected through one component instance receives the same presenter
 * and the same three adapters.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;
import com.zaldator.healthy.homedoctor.activity.AddressAddActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;
import com.zaldator.healthy.homedoctor.di.AddressAddModule;
import com.zaldator.healthy.homedoctor.di.DoctorTeamFactory;
import com.zaldator.healthy.homedoctor.di.ProvideAppFactory;
import com.zaldator.healthy.homedoctor.di.AddressAddCityFilterAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressAddPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressAddComponent implements AddressAddActivityInjector {
  private Provider<CityPickContract.Presenter> cityPickPresenterProvider;

  private Provider<CityFilterAdapter> cityFilterAdapterProvider;

  private Provider<CityChoiceAdapter> cityChoiceAdapterProvider;

  private Provider<CityPickAdapter> cityPickAdapterProvider;

  private MembersInjector<AddressAddActivity> addressAddInjector;

  /**
   * Private, so build, after its null checks, is the only way to construct one; the assert runs
   * only when assertions are enabled.
   */
  private AddressAddComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the members injector is created because create receives their
   * current values; creating the injector first would pass nulls.
   */
  private void initialize(final Builder builder) {

    this.cityPickPresenterProvider =
        dagger.internal.DoubleCheck.provider(AddressAddPresenterFactory.create(builder.module));

    this.cityFilterAdapterProvider =
        dagger.internal.DoubleCheck.provider(AddressAddCityFilterAdapterFactory.create(builder.module));

    this.cityChoiceAdapterProvider =
        dagger.internal.DoubleCheck.provider(DoctorTeamFactory.create(builder.module));

    this.cityPickAdapterProvider =
        dagger.internal.DoubleCheck.provider(ProvideAppFactory.create(builder.module));

    this.addressAddInjector =
        AddressAddActivityMembersInjector.create(cityPickPresenterProvider, cityFilterAdapterProvider, cityChoiceAdapterProvider, cityPickAdapterProvider);

  }

  @Override
  public void inject(AddressAddActivity activity) {
    addressAddInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddressAddModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called;
     * the module is checked first.
     */
    public AddressAddActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(AddressAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddressAddComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with NullPointerException rather than later
     * inside initialize.
     */
    public Builder setModule(AddressAddModule addressAddModule) {
      this.module = Preconditions.checkNotNull(addressAddModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
