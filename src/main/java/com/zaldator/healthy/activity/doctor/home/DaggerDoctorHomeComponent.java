/*
 * Wires the doctor home screen. A builder takes a DoctorHomeModule and an AppComponent, and the
 * component uses them to inject a DoctorHomeActivity through the ActivityInjector interface.
 * LoginUser and RxBus come straight from the AppComponent on each get. The presenter and the list
 * adapter are DoubleCheck-wrapped, so each is built once per component. The same user and bus
 * providers feed both the presenter factory and the activity's own fields.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDoctorHomeComponent implements ActivityInjector {
  private Provider<DoctorHomePresenter> doctorHomePresenterProvider;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<RxBus> rxBusProvider;

  private MembersInjector<DoctorHomeActivity> membersInjector;

  private DaggerDoctorHomeComponent(DoctorHomeComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DoctorHomeComponentBuilder builder() {  
    return new DoctorHomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DoctorHomeComponentBuilder builder) {  

    // Holds the AppComponent taken from the builder at wiring time. A null from getLoginUser
    // surfaces as NullPointerException with this message.
    this.loginUserProvider = new Factory<LoginUser>(){
    private final AppComponent appComponent = builder.appComponent;
    @Override public LoginUser get() {  
        return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.rxBusProvider = new Factory<RxBus>(){
    private final AppComponent appComponent = builder.appComponent;
    @Override public RxBus get() {  
        return Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both factories receive the module from the builder. The presenter gets the unscoped user and
    // bus providers, so it reads them only when it is first created.
    this.doctorHomePresenterProvider = DoubleCheck.provider(PresenterProviderFactory.create(builder.doctorHomeModule, loginUserProvider, rxBusProvider));

    this.adapterProvider = DoubleCheck.provider(AdapterProviderFactory.create(builder.doctorHomeModule));

    // The order is presenter, user, bus, adapter, matching the parameters of
    // DoctorHomeActivity_MembersInjector.create.
    this.membersInjector = DoctorHomeActivity_MembersInjector.create(doctorHomePresenterProvider, loginUserProvider, rxBusProvider, adapterProvider);
  }

  @Override
  public void inject(DoctorHomeActivity activity) {  
    membersInjector.injectMembers(activity);
  }
  
  public static final class DoctorHomeComponentBuilder {
    private DoctorHomeModule doctorHomeModule;
  
    private AppComponent appComponent;
  
    private DoctorHomeComponentBuilder() {
    }
  
    /**
     * Returns the interface type ActivityInjector. It fails with IllegalStateException if either
     * setter was skipped, and the module is checked first.
     */
    public ActivityInjector build() {
      if (doctorHomeModule == null) {
        throw new IllegalStateException(DoctorHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorHomeComponent(this);
    }
  
    public DoctorHomeComponentBuilder setDoctorHomeModule(DoctorHomeModule doctorHomeModule) {
      this.doctorHomeModule = Preconditions.checkNotNull(doctorHomeModule);
      return this;
    }
  
    public DoctorHomeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
