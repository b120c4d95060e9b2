/*
 * Fills a DoctorHomeActivity's injected fields from four providers stored at construction. The
 * presenter is set through BaseActivityMembersInjector, then loginUser, baseHelper and
 * doctorAdapter are set directly. Providers are read only inside injectMembers, so whether two
 * injections share an object depends on the providers the component passed in.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DoctorHomeActivity_MembersInjector implements MembersInjector<DoctorHomeActivity> {  
  private final Provider<DoctorHomePresenter> presenterProvider;

  private final Provider<LoginUser> userProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider;

  public DoctorHomeActivity_MembersInjector(Provider<DoctorHomePresenter> presenterProvider, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DoctorHomeActivity> create(Provider<DoctorHomePresenter> presenterProvider, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider) {  
    return new DoctorHomeActivity_MembersInjector(presenterProvider, userProvider, rxBusProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DoctorHomeActivity instance) {  
    // A null activity fails here before any provider is touched, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the user, bus and adapter. The field named baseHelper receives
    // the RxBus.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.loginUser = userProvider.get();
    instance.baseHelper = rxBusProvider.get();
    instance.doctorAdapter = adapterProvider.get();
  }
}
