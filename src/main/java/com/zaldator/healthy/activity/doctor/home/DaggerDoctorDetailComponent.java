/*
 * Builds the object graph for the doctor detail screen and uses it to fill a DoctorDetailActivity.
 * A builder collects a DoctorDetailModule and an AppComponent, and both are required. The private
 * constructor then wires every provider once in initialize. LoginUser and RxBus are fetched from
 * the AppComponent on each request. The presenter, Tencent and IWXAPI providers are wrapped in
 * DoubleCheck, so each is created once per component. inject passes the providers to
 * DoctorDetailActivity_MembersInjector, which assigns the activity's fields.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDoctorDetailComponent implements DoctorDetailComponent {
  private Provider<DoctorDetailPresenter> doctorDetailPresenterProvider;

  private Provider<Tencent> tencentProvider;

  private Provider<IWXAPI> wxApiProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<LoginUser> loginUserProvider;

  private MembersInjector<DoctorDetailActivity> membersInjector;

  private DaggerDoctorDetailComponent(DoctorDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DoctorDetailComponentBuilder builder() {
    return new DoctorDetailComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DoctorDetailComponentBuilder builder) {

    // Each get asks the AppComponent again rather than caching. A null login user throws
    // NullPointerException with the message below instead of reaching the presenter.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            return Preconditions.checkNotNull(
                appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the presenter a single instance per component. The first get calls the
    // module with the current login user and bus, and later gets return that same presenter. Two
    // injections from one component therefore share it.
    this.doctorDetailPresenterProvider =
        DoubleCheck.provider(
            DoctorDetailModule_ProvidePresenterFactory.create(
                builder.module, loginUserProvider, rxBusProvider));

    this.tencentProvider =
        DoubleCheck.provider(DoctorDetailModule_ProvideTencentFactory.create(builder.module));

    this.wxApiProvider =
        DoubleCheck.provider(DoctorDetailModule_ProvideWXApiFactory.create(builder.module));

    // The provider order here must match the parameter order of
    // DoctorDetailActivity_MembersInjector.create. The unscoped rxBus provider is passed on its
    // own as the last argument.
    this.membersInjector =
        DoctorDetailActivity_MembersInjector.create(
            doctorDetailPresenterProvider, tencentProvider, wxApiProvider, rxBusProvider);
  }

  @Override
  public void inject(DoctorDetailActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class DoctorDetailComponentBuilder {
    private DoctorDetailModule module;

    private AppComponent appComponent;

    private DoctorDetailComponentBuilder() {}

    /**
     * Both setters must be called before build. A missing one fails here with
     * IllegalStateException; an unset module, for example, gives the module's canonical name
     * followed by " must be set".
     */
    public DoctorDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            DoctorDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorDetailComponent(this);
    }

    public DoctorDetailComponentBuilder setModule(DoctorDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DoctorDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
