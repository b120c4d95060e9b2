/*
 * Implements HospitalListComponent for HospitalListActivity with three bindings: a presenter built
 * from HospitalListModule and the event bus, a list adapter built from the module and the
 * logged-in user, and a CityAdapter from the module alone. Each is cached with DoubleCheck and
 * handed to the activity's members injector. The bus and user come from an AppComponent through
 * small forwarding providers, and the Builder requires both the module and the AppComponent.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity;
import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity_MembersInjector;
import com.zaldator.healthy.activity.hospital.lists.HospitalListPresenter;
import com.zaldator.healthy.adapter.city.CityAdapter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.HospitalListModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHospitalListComponent implements HospitalListComponent {
  private MembersInjector<HospitalListActivity> membersInjector;

  private Provider<HospitalListPresenter> presenter;

  private Provider<RxBus> rxBusProvider;

  /**
   * Declared with the raw BaseQuickAdapter type from the dl7 recycler library; the concrete
   * adapter comes from HospitalAdapterFactory2.
   */
  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter>
      adapter;

  private Provider<CityAdapter> cityAdapter;

  /**
   * Feeds only the adapter factory; the activity's injector does not receive the user.
   */
  private Provider<LoginUser> loginUserProvider;

  private DaggerHospitalListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter because the factory takes the provider's current value when
    // created.
    this.rxBusProvider = new BaseAppProvider(builder.appComponent);

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalListPresenterFactory.create(
                builder.hospitalListModule, rxBusProvider));

    // Set just before the adapter for the same reason; assigning it after would give the adapter
    // factory null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    this.adapter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalAdapterFactory2.create(
                builder.hospitalListModule, loginUserProvider));

    // Depends on the module only, so the one constraint on its position is that it comes before
    // the injector.
    this.cityAdapter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalHelperFactory.create(builder.hospitalListModule));

    // Built last so that the presenter, adapter and city adapter providers are all assigned.
    this.membersInjector =
        HospitalListActivity_MembersInjector.create(
            presenter, adapter, cityAdapter);
  }

  /**
   * Each call injects the cached presenter and adapters, so activities injected by one component
   * instance share them.
   */
  @Override
  public void inject(HospitalListActivity hospitalListActivity) {
    membersInjector.injectMembers(hospitalListActivity);
  }

  public static final class Builder {
    private HospitalListModule hospitalListModule;

    private AppComponent appComponent;

    private Builder() {}

    public HospitalListComponent build() {
      // The module is checked first, then the AppComponent, and each failure is an
      // IllegalStateException naming the class.
      if (hospitalListModule == null) {
        throw new IllegalStateException(HospitalListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHospitalListComponent(this);
    }

    public Builder setHospitalListModule(HospitalListModule hospitalListModule) {
      this.hospitalListModule = Preconditions.checkNotNull(hospitalListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.getRxBus on every get and turns null into a NullPointerException.
   */
  private static class BaseAppProvider implements Factory<RxBus> {
    private final AppComponent appComponent;

    BaseAppProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginUserProvider implements Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return Preconditions.checkNotNull(
          appComponent.getLoginUser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
