/*
 * Fills a FeatureServicePayActivity with its order presenter and an RxBus from two providers each
 * time injectMembers is called.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeatureServicePayActivity_MembersInjector implements MembersInjector<FeatureServicePayActivity> {
  /**
   * Same presenter type that the sign screen's injector supplies.
   */
  private final Provider<ServiceOrderContract.OrderPresenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Null providers are caught here only when assertions are enabled.
   */
  public FeatureServicePayActivity_MembersInjector(Provider<ServiceOrderContract.OrderPresenter> presenterProvider, Provider<RxBus> rxBusProvider) {  
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<FeatureServicePayActivity> create(Provider<ServiceOrderContract.OrderPresenter> presenterProvider, Provider<RxBus> rxBusProvider) {  
      return new FeatureServicePayActivity_MembersInjector(presenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(FeatureServicePayActivity instance) {  
    // Rejects a null activity before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the shared base injector, while the bus is assigned directly from
    // a fresh get() on each injection.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
  }
}
