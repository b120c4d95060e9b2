/*
 * Implements LocationComponent for LocationActivity. The database session and event bus are pulled
 * from an AppComponent and, together with LocationModule, build the presenter. Two adapters, a
 * SectionAdapter from QuickIndexFactory and a CitySearchAdapter, come from the module alone. All
 * three are cached with DoubleCheck and passed to the activity's members injector. The Builder
 * must be given both the module and an AppComponent.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.activity.location.LocationActivity_MembersInjector;
import com.zaldator.healthy.activity.location.CitySearchAdapter;
import com.zaldator.healthy.activity.location.LocationPresenter;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.di.module.LocationModule;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLocationComponent implements LocationComponent {
  private MembersInjector<LocationActivity> membersInjector;

  /**
   * Not cached here; every get asks the AppComponent for its DaoSession.
   */
  private Provider<DaoSession> daoSessionProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<LocationPresenter> presenter;

  private Provider<SectionAdapter> cityAdapterProvider;

  private Provider<CitySearchAdapter> searchAdapterProvider;

  private DaggerLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The session and bus providers come first because the presenter factory receives the fields'
    // current values when created.
    this.daoSessionProvider = new DaoSessionProvider(builder.appComponent);

    this.rxBusProvider = new BaseAppProvider(builder.appComponent);

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.LocationPresenterFactory.create(
                builder.locationModule, daoSessionProvider, rxBusProvider));

    // Built from the module alone and cached, so repeated injections from this component receive
    // the same adapter.
    this.cityAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.QuickIndexFactory.create(builder.locationModule));

    this.searchAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.LocationHelperFactory.create(builder.locationModule));

    // Takes the presenter and both adapters; the injector is not given the session or bus
    // providers, which feed only the presenter factory here.
    this.membersInjector =
        LocationActivity_MembersInjector.create(
            presenter, cityAdapterProvider, searchAdapterProvider);
  }

  /**
   * Each call fills the given activity from the cached providers, and repeated calls on one
   * component instance reuse the same presenter and adapters.
   */
  @Override
  public void inject(LocationActivity locationActivity) {
    membersInjector.injectMembers(locationActivity);
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocationComponent build() {
      // The module is checked first, then the AppComponent; a missing one throws an
      // IllegalStateException naming its class.
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder setLocationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.getDaoSession on each get, throwing NullPointerException if that
   * returns null.
   */
  private static class DaoSessionProvider implements Factory<DaoSession> {
    private final AppComponent appComponent;

    DaoSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DaoSession get() {
      return Preconditions.checkNotNull(
          appComponent.getDaoSession(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding, for the event bus.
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
}
