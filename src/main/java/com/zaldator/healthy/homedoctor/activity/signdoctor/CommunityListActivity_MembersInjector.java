/*
 * Dagger members injector for CommunityListActivity. It sets the presenter through the base
 * helper, then writes the adapter and the RxBus straight into the activity's fields. Every
 * injectMembers call asks each provider again, so a provider that does not cache hands out new
 * objects on each injection. A null activity is rejected with a NullPointerException first.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CommunityAdapter;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommunityListActivity_MembersInjector implements MembersInjector<CommunityListActivity> {

  private final Provider<CommunityPresenter> presenterProvider;
  private final Provider<CommunityAdapter> adapterProvider;
  private final Provider<RxBus> rxBusProvider;

  /**
   * The asserts only check the providers when assertions are enabled.
   */
  public CommunityListActivity_MembersInjector(Provider<CommunityPresenter> presenterProvider, Provider<CommunityAdapter> adapterProvider, Provider<RxBus> rxBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<CommunityListActivity> create(Provider<CommunityPresenter> presenterProvider, Provider<CommunityAdapter> adapterProvider, Provider<RxBus> rxBusProvider) {
      return new CommunityListActivity_MembersInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(CommunityListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The adapter and the bus are fetched after the presenter is injected. The RxBus instance goes
    // into the field named cityStore.
    instance.adapter = adapterProvider.get();
    instance.cityStore = rxBusProvider.get();
  }

}
