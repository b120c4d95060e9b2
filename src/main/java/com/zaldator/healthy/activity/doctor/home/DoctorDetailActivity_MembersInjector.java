/*
 * Assigns a DoctorDetailActivity's injected fields from four providers held since construction.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs. Each injection calls get on every provider again, so whether objects are shared depends on
 * the providers the caller passed in.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fields are assigned directly, so tencent, wxApi and rxBus must be visible to this class within
 * the same package.
 */
public final class DoctorDetailActivity_MembersInjector implements MembersInjector<DoctorDetailActivity> {  
  private final Provider<DoctorDetailPresenter> presenterProvider;

  private final Provider<Tencent> tencentProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<RxBus> rxBusProvider;

  public DoctorDetailActivity_MembersInjector(Provider<DoctorDetailPresenter> presenterProvider, Provider<Tencent> tencentProvider, Provider<IWXAPI> wxApiProvider, Provider<RxBus> rxBusProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tencentProvider != null;
    this.tencentProvider = tencentProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<DoctorDetailActivity> create(Provider<DoctorDetailPresenter> presenterProvider, Provider<Tencent> tencentProvider, Provider<IWXAPI> wxApiProvider, Provider<RxBus> rxBusProvider) {  
    return new DoctorDetailActivity_MembersInjector(presenterProvider, tencentProvider, wxApiProvider, rxBusProvider);
  }

  /**
   * A null activity throws NullPointerException before any provider is called. The presenter is
   * set first through BaseActivityMembersInjector. Then tencent, wxApi and rxBus are assigned in
   * that order.
   */
  @Override
  public void injectMembers(DoctorDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.tencent = tencentProvider.get();
    instance.wxApi = wxApiProvider.get();
    instance.rxBus = rxBusProvider.get();
  }
}
