/*
 * Builds a component that puts one cached HospitalHomePresenter into each HospitalHomeActivity
 * passed to inject. The builder collects a HospitalHomeModule and an AppComponent. build() hands
 * the builder to the constructor, whose initialize feeds a provider that reads the login user from
 * the AppComponent into the presenter factory and wraps the result in DoubleCheck. inject then
 * passes that provider to BaseActivityMembersInjector, so both setters must be called before
 * build().
 */
package com.zaldator.healthy.activity.hospital.home;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HospitalHomeActivity's presenter from a HospitalHomeModule and the AppComponent's login
 * user. It can only be built through builder(), which requires both.
 */
public final class DaggerHospitalHomeComponent implements HospitalHomeComponent {
  /**
   * Set once by initialize during construction and handed to the presenter factory, which calls it
   * whenever it builds a presenter.
   */
  private Provider<LoginUser> loginUserProvider;

  private Provider<HospitalHomePresenter> hospitalHomePresenterProvider;

  private DaggerHospitalHomeComponent(HospitalHomeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static HospitalHomeComponentBuilder builder() {
    return new HospitalHomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HospitalHomeComponentBuilder builder) {
    // The login user is read from the parent component on every get(), so it is the app-wide one.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            // checkNotNull throws a NullPointerException with this message when the AppComponent
            // returns null, so a presenter is never built with a null user.
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter, so every inject call on this component gets the same one.
    this.hospitalHomePresenterProvider =
        DoubleCheck.provider(HospitalHomePresenterFactory.create(builder.hospitalHomeModule, loginUserProvider));
  }

  @Override
  public void inject(HospitalHomeActivity activity) {
    // Fails fast on null instead of handing it to the injector.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, hospitalHomePresenterProvider);
  }

  public static final class HospitalHomeComponentBuilder {
    private HospitalHomeModule hospitalHomeModule;

    private AppComponent appComponent;

    private HospitalHomeComponentBuilder() {
    }

    public HospitalHomeComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called; for example builder().setAppComponent(c).build() throws with the
      // HospitalHomeModule name.
      if (hospitalHomeModule == null) {
        throw new IllegalStateException(HospitalHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHospitalHomeComponent(this);
    }

    public HospitalHomeComponentBuilder setHospitalHomeModule(HospitalHomeModule hospitalHomeModule) {
      // A null module fails here, at set time; calling the setter again replaces the earlier
      // value.
      this.hospitalHomeModule = Preconditions.checkNotNull(hospitalHomeModule);
      return this;
    }

    public HospitalHomeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
