/*
 * Wires the splash screen's dependencies: an event bus taken from the app component, a presenter
 * that the splash module builds from that bus, and an injector that sets both on the activity. The
 * builder collects the module and the app component, and build stops unless both are present. The
 * providers are created once in initialize and reused by every inject call.
 */
package com.zaldator.healthy.activity.splash;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashComponentImpl implements SplashComponent {
  private Provider<RxBus> rxBusProvider;

  private Provider<SplashPresenter> presenterProvider;

  private MembersInjector<SplashActivity> membersInjector;

  private SplashComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxBusProvider =
            new Factory<RxBus>() {
              // Captured when initialize runs. Each get asks the app component again and throws if
              // it returns null.
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public RxBus get() {
                return Preconditions.checkNotNull(
                    appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SplashModuleFactory.create(builder.splashModule, rxBusProvider));
    this.membersInjector = SplashActivityMembersInjector.create(presenterProvider, rxBusProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public SplashComponent build() {
      // Both setters must be called before build; if either is missing, build throws
      // IllegalStateException naming that type.
      if (splashModule == null) {
        throw new IllegalStateException(
            SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    public Builder setSplashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
