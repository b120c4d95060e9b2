/*
 * Assembles the dependencies of a SelfSignActivity. builder() collects a HomeDoctorDelegateModule
 * through selfSignModule and an AppComponent, and build() checks both before initialize runs. Two
 * providers read the AppComponent on demand, one for the login user and one for the RxBus. The
 * login user feeds ProvideMemberPresenterFactory, whose presenter is memoized by DoubleCheck along
 * with the HomeDoctorTeamAdapter. The presenter, adapter and RxBus providers go to
 * SelfSignActivityInjector, and inject delegates to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.SelfSignActivity;
import com.zaldator.healthy.homedoctor.activity.SelfSignActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;
import com.zaldator.healthy.homedoctor.di.HomeDoctorDelegateModule;
import com.zaldator.healthy.homedoctor.di.ProvideHomeDoctorTeamAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ProvideMemberPresenterFactory;

public final class DaggerSelfSignActivityComponent implements SelfSignInjector {
  /**
   * Each field is written once in initialize and only read afterwards.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<HomeDoctorDelegateContract.Presenter> presenterProvider;

  private javax.inject.Provider<HomeDoctorTeamAdapter> adapterProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private dagger.MembersInjector<SelfSignActivity> selfSignActivityMembersInjector;

  private DaggerSelfSignActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned ahead of the presenter provider because the presenter factory receives it; in the
    // other order the factory would get null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // Memoized with DoubleCheck: the factory runs on the first get(), and later calls return that
    // same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMemberPresenterFactory.create(
                builder.selfSignModule,
                this.loginUserProvider));

    // Needs only the module; DoubleCheck gives one HomeDoctorTeamAdapter per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ProvideHomeDoctorTeamAdapterFactory.create(builder.selfSignModule));

    // Left unwrapped, unlike the presenter and adapter; its only ordering need is to exist before
    // the injector below.
    this.rxBusProvider = new RxBusProvider(builder.appComponent);

    // Must follow all three providers it captures; the login user provider is not passed here,
    // only to the presenter factory.
    this.selfSignActivityMembersInjector =
        SelfSignActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider,
            this.rxBusProvider);
  }

  @Override
  public void inject(SelfSignActivity activity) {
    // Forwards to the single members injector built in initialize, so injections share the
    // memoized presenter and adapter.
    selfSignActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeDoctorDelegateModule selfSignModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters refuse null, so these checks catch only an omitted setter call; with both
     * missing, the message names HomeDoctorDelegateModule.
     */
    public SelfSignInjector build() {
      if (selfSignModule == null) {
        throw new IllegalStateException(HomeDoctorDelegateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfSignActivityComponent(this);
    }

    public Builder selfSignModule(HomeDoctorDelegateModule selfSignModule) {
      // checkNotNull throws NullPointerException on null, so a missing module is caught at this
      // call.
      this.selfSignModule = dagger.internal.Preconditions.checkNotNull(selfSignModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads getLoginUser() from the app component on each get() and keeps no copy; a null result
   * raises NullPointerException with the message below.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The RxBus is obtained through appComponent.getRxBus(), which is read again on each get() call.
   */
  private static class RxBusProvider implements dagger.internal.Factory<RxBus> {
    private final AppComponent appComponent;

    RxBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
