/*
 * Fills a FeatureServiceSignActivity's order presenter from a single provider and injects nothing
 * else.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeatureServiceSignActivity_MembersInjector implements MembersInjector<FeatureServiceSignActivity> {
  private final Provider<ServiceOrderContract.OrderPresenter> presenterProvider;

  public FeatureServiceSignActivity_MembersInjector(Provider<ServiceOrderContract.OrderPresenter> presenterProvider) {  
      // Checked only when assertions are enabled; otherwise a null provider is stored as is.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeatureServiceSignActivity> create(Provider<ServiceOrderContract.OrderPresenter> presenterProvider) {  
      return new FeatureServiceSignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeatureServiceSignActivity instance) {  
    // A null activity is rejected before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter assignment is left to the shared base injector, the same call the pay screen's
    // injector makes.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
